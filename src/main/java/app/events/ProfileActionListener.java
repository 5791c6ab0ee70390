/*
 * Handles two actions for the profile shown in an AgeFragment. Action 0 builds a non-cancelable
 * delete confirmation dialog at 85% of the screen width. It wires the dialog's no and yes buttons
 * to DialogButtonListener actions 0 and 1, plays a scale-and-fade entrance on its window, and
 * shows it. Any other action opens a SaveEventFragment for editing, passing the selected profile's
 * name, birthdate and list position, and adds the swap to the back stack.
 */
package app.events;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelreria.agecalculator.R;

import model.SavedAge;

public final class ProfileActionListener implements View.OnClickListener {
    public final AgeFragment fragment;
    public final int action;

    public ProfileActionListener(AgeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }


    @Override
    public final void onClick(final View view) {
        switch(this.action) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                Dialog dialog = new Dialog(activity);
                // Window features must be requested before
                // setContentView, or the call throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps do not close this dialog, which leaves closing to
                // the two buttons.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Example: on a 1080-pixel-wide screen the dialog is 918 pixels wide. The cast
                // drops any fraction.
                layoutParams.width = (int)(fragment.requireContext().getResources().getDisplayMetrics().widthPixels * 0.85);
                window.setAttributes(layoutParams);
                RelativeLayout noButton = dialog.findViewById(R.id.del_no);
                RelativeLayout yesButton = dialog.findViewById(R.id.del_yes);
                // The card is handed to both listeners, so either button can run the fragment's
                // hide animation on it.
                CardView cardView = dialog.findViewById(R.id.card_Del);
                noButton.setOnClickListener(new DialogButtonListener(fragment, cardView, dialog, 0));
                yesButton.setOnClickListener(new DialogButtonListener(fragment, cardView, dialog, 1));
                View decorView = window.getDecorView();
                if(decorView != null) {
                    // Both animators start before show. The scale runs 250 ms from zero to full
                    // size, while the alpha reaches full opacity within the first 100 ms.
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
                    ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView, new PropertyValuesHolder[]{scaleX, scaleY});
                    scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)});
                    fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    fadeAnimator.setDuration(100L);
                    fadeAnimator.start();
                }

                dialog.show();
                return;
            }
            default: {
                Fragment eventFragment = new SaveEventFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", "edit_profile");
                // fragment.position must index an existing entry of savedAges. The same index is
                // passed on as "position".
                bundle.putString("username", fragment.savedAges.get(fragment.position).name);
                bundle.putString("birthdate", fragment.savedAges.get(fragment.position).birthdate);
                bundle.putInt("position", fragment.position);
                eventFragment.setArguments(bundle);
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                // getClass throws NullPointerException if the manager is null and has no other
                // effect.
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment is in fragmentcontainer, and because the
                // transaction is on the back stack, pressing back restores it.
                transaction.replace(R.id.fragmentcontainer, eventFragment);
                transaction.addToBackStack(null);
                // commit is asynchronous, and it throws IllegalStateException if it is called
                // after the activity has saved its state.
                transaction.commit();
            }
        }
    }
}
