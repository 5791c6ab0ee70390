/*
 * Deletes one saved age, then leaves the age screen for the dashboard.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.room.Room;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.db.AppDatabase;

import app.events.AgeFragment;

/**
 * Runs after the delete dialog's card has shrunk. Kind 9, the profile's "Yes" and the only kind the
 * code uses: deletes the saved age the fragment shows, tells the user and leaves the screen for the
 * dashboard, whose list is loaded afresh.
 */
public final class DialogCallback implements Runnable {
    public final AgeFragment fragment;
    public final Dialog dialog;

    /**
     * The kind argument is not kept; run does the same thing whatever value is passed.
     */
    public DialogCallback(AgeFragment fragment, int kind, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Dismissed first, so the dialog never outlives the activity that finish ends below.
        dialog.dismiss();
        // A new database handle is built each run and closed after the delete.
        // allowMainThreadQueries lets the delete run on the calling thread, and
        // fallbackToDestructiveMigration drops and rebuilds the tables on a schema change that has
        // no migration.
        AppDatabase database = Room.databaseBuilder(fragment.requireContext(), AppDatabase.class, "room5")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // fragment.position must be a valid index into savedAges, or get throws before anything is
        // deleted. The row is matched by its time value.
        database.userDao().deleteByTime(fragment.savedAges.get(fragment.position).time);
        database.close();
        Toast.makeText(fragment.requireContext(), R.string.deleted_successfully, Toast.LENGTH_SHORT).show();
        // A new DashBoardActivity is started, and finish then removes this screen, so Back cannot
        // return to the age that was just deleted.
        fragment.startActivity(new Intent(fragment.requireActivity(), DashBoardActivity.class));
        fragment.requireActivity().finish();
    }
}
