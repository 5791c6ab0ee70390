/*
 * Handles taps in the more screen: each instance is bound to one fragment and one fixed action
 * code, and onClick switches on that code to start a screen or an external intent. Codes 0 and 1
 * both open the subscription screen, 2 the app's store listing, 3 a developer page, 4 a pre-filled
 * support email, and any other value the privacy policy screen. Every branch needs the fragment
 * attached, since it calls requireContext or the fragment's startActivity.
 */
package app.datepicker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.activities.ui.PrivacyPolicyActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 4 have their own case, so any other value,
     * including a negative one, opens the privacy policy.
     */
    public final int action;
    public final MoreFragment fragment;

    public MenuClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionActivity.class));
                return;
            case 2:
                try {
                    // The market URI is built from this app's own package name, so it always
                    // points at the installed app; if no activity can handle it, the exception is
                    // printed and the tap has no visible effect.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                    return;
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                    return;
                }
            case 4:
                String model = Build.MODEL;
                int apiLevel = Build.VERSION.SDK_INT;
                // The body leaves blank lines at the top for the user's question, then appends
                // device details, e.g. device and model values "x" and "Y" give "Brand:x(Y)",
                // followed by the API level number.
                String body = "\n\n\n--Please write your question above this--\nApplication Version:\nBrand:" + Build.DEVICE + "(" + model + ")\nAndroid API:" + apiLevel + "\nCountry:Pakistan";
                // Uri.encode percent-escapes the subject and body so spaces, newlines, pipes and
                // parentheses cannot break the mailto query, e.g. a space becomes %20 and a
                // newline %0A.
                String mailUri = "mailto:help@apps.example?cc=&subject=" + Uri.encode("Age Calculator | Android | ")
                        + "&body=" + Uri.encode(body);
                // SENDTO with mailto data limits the chooser to email apps rather than any app
                // that accepts shared text.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse(mailUri));
                try {
                    fragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Without an email app the ActivityNotFoundException is caught here and a
                    // short toast is shown instead of crashing.
                    Toast.makeText(fragment.requireContext(), "There is no email client installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), PrivacyPolicyActivity.class));
                return;
        }
    }
}
