/*
 * Acts on a tapped wish in WishAdapter. Action 0 copies the text at the captured position to the
 * system clipboard and shows a short toast. Any other action opens a share chooser that carries
 * the text as plain text. Each branch catches any exception, prints its stack trace and returns,
 * so a failure shows nothing to the user.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.WishItem;

import com.pelreria.agecalculator.R;

public final class ShareCopyClickListener implements View.OnClickListener {

    public final WishAdapter adapter;
    // 0: copy to clipboard, 1: share
    public final int action;
    public final int position;

    public ShareCopyClickListener(WishAdapter wishAdapter, int position, int action) {
        this.action = action;
        this.adapter = wishAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        switch (action) {
            case 0:
                // The text is read at click time from the adapter's current list, using the index
                // captured when the listener was created.
                String text = ((WishItem) adapter.items.get(this.position)).text;
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService("clipboard");
                    // The label "copied" is only the clip's description. What gets pasted is the
                    // wish text itself.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("copied", text));
                    Context context = adapter.context;
                    Toast.makeText(context, context.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String shareText = ((WishItem) adapter.items.get(this.position)).text;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // FLAG_ACTIVITY_NEW_TASK is added to the chooser intent, so starting it works
                    // even when the adapter's context is not an Activity.
                    adapter.context.startActivity(Intent.createChooser(intent, "choose one").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
