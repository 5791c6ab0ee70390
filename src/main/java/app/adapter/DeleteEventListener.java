package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelreria.agecalculator.db.MyDatabase;

import data.DeleteEventTask;
import data.EventDao;
import data.EventRepository;
import data.EventViewModel;
import model.Event;
import scope.ScopeProvider;
import tasks.TaskLauncher;

/**
 * Deletes an upcoming event by its id, through a view model built for this click.
 */
public final class DeleteEventListener implements View.OnClickListener {
    public final Context context;
    public final EventAdapter2 adapter;
    public final int pos;
    public final Dialog dialog;

    public DeleteEventListener(int pos, Dialog dialog, Context context, EventAdapter2 adapter) {
        this.context = context;
        this.adapter = adapter;
        this.pos = pos;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        EventAdapter2 eventAdapter2 = this.adapter;
        Dialog dialog = this.dialog;
        EventDao eventDao = MyDatabase.Companion.getInstance(context).eventDao();
        EventRepository repository = new EventRepository(eventDao);
        EventViewModel viewModel = new EventViewModel(repository);
        // The id is read at click time, from the row position captured when the dialog opened.
        int eventId = ((Event) eventAdapter2.items.get(this.pos)).id;
        TaskLauncher.launch(ScopeProvider.scopeOf(viewModel), null, new DeleteEventTask(viewModel, eventId, null), 3);
        // The dialog closes as soon as the launch call returns.
        dialog.dismiss();
    }
}
