/*
 * Replaces the dashboard's default back with an exit question. Every back press builds and shows a
 * fresh title-less dialog from the exit_dialog layout. Each of its two cards gets a
 * DialogCardClickListener carrying the activity, the card, the dialog, and 0 for the no card or 1
 * for the yes card.
 */
package fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;

import app.handlers.DialogCardClickListener;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

/**
 * The dashboard's back: kind 5 asks before leaving, in the exit dialog with its two cards.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final DashBoardActivity activity;
    public final int kind;

    public BackPressCallback(DashBoardActivity activity, int kind) {
        // Passing true enables the callback at once, so while it is registered the dispatcher
        // hands back to it instead of finishing the activity.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // The clear window background lets the layout's own shapes show without the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView noCard = dialog.findViewById(R.id.cardNo);
        CardView yesCard = dialog.findViewById(R.id.cardYes);
        noCard.setOnClickListener(new DialogCardClickListener(activity, noCard, dialog, 0));
        yesCard.setOnClickListener(new DialogCardClickListener(activity, yesCard, dialog, 1));
        dialog.show();
    }
}
