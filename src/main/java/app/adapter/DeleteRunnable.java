/*
 * Runs after the delete animation of a confirm dialog finishes and removes one saved age, with the
 * branch chosen by type. Both branches open the "room5" Room database, delete rows by the item's
 * time value, close it, drop the item from the adapter's list, show a toast, refresh the adapter
 * and dismiss the dialog. They differ in where the Context comes from and in what happens when the
 * list becomes empty.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.db.AppDatabase;

import model.SavedAge;

/**
 * Deletes a saved age from a list and the database, after the delete dialog's "Yes": type 0 from
 * the Age tab's list (EventAdapter), type 1 from See all (EventAdapter2).
 */
public final class DeleteRunnable implements Runnable {
    public final int type;
    public final Object context;
    /**
     * Typed as Object and cast to Dialog in run; context and adapter are also cast, according to
     * type.
     */
    public final Object dialog;
    public final int pos;
    public final Object adapter;

    public DeleteRunnable(Object adapter, Object context, int pos, Object dialog, int type) {
        this.type = type;
        this.adapter = adapter;
        this.context = context;
        this.pos = pos;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        int position = this.pos;
        Object dialogObj = this.dialog;
        Object contextObj = this.context;
        // Type values other than 0 or 1 match no case, and run does nothing.
        switch (type) {
            case 0:
                EventAdapter eventAdapter = (EventAdapter) adapter;
                View view = (View) contextObj;
                Dialog dialog = (Dialog) dialogObj;
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(view.getContext(), AppDatabase.class, "room5");
                // Main-thread queries are allowed because the delete runs synchronously inside
                // this Runnable.
                builder.allowMainThreadQueries();
                AppDatabase database = builder.build();
                // The item's time is read before the remove below; removing first would shift the
                // list and delete the wrong row.
                database.userDao().deleteByTime(eventAdapter.events.get(position).time);
                database.close();
                eventAdapter.events.remove(position);
                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                // When the last item is removed, the adapter's empty listener is notified before
                // the refresh.
                if (eventAdapter.events.isEmpty()) {
                    eventAdapter.emptyListener.onEmpty();
                }
                eventAdapter.notifyDataSetChanged();
                dialog.dismiss();
                return;
            case 1:
                EventAdapter2 eventAdapter2 = (EventAdapter2) adapter;
                Context context = (Context) contextObj;
                Dialog eventDialog = (Dialog) dialogObj;
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "room5");
                databaseBuilder.allowMainThreadQueries();
                AppDatabase itemsDatabase = databaseBuilder.build();
                itemsDatabase.userDao().deleteByTime(((SavedAge) eventAdapter2.items.get(position)).time);
                itemsDatabase.close();
                eventAdapter2.items.remove(position);
                // Once the list is empty, the adapter's own context starts DashBoardActivity.
                if (eventAdapter2.items.isEmpty()) {
                    Context adapterContext = eventAdapter2.context;
                    adapterContext.startActivity(new Intent(adapterContext, DashBoardActivity.class));
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                eventAdapter2.notifyDataSetChanged();
                eventDialog.dismiss();
                return;
        }
    }
}
