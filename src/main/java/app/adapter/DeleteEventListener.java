/*
 * Deletes an event from the EventAdapter2 list's confirmation dialog. On click it builds a DAO, a
 * repository and a view model, reads the clicked event's id and launches a coroutine in the view
 * model's scope with LoadAdContinuation, then closes the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.pelreria.agecalculator.db.MyDatabase;

import app.ads3.EventQuery;
import app.ads3.LoadAdContinuation;
import app.ads3.Scope;
import app.ads3.UserViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Event;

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
        // A new DAO, repository and view model are made on each click rather than shared.
        Scope eventDao = MyDatabase.Companion.getInstance(context).eventDao();
        EventQuery repository = new EventQuery(eventDao);
        UserViewModel viewModel = new UserViewModel(repository);
        int eventId = ((Event) adapter.items.get(this.pos)).id;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new LoadAdContinuation(viewModel, eventId, null));
        // Runs right after launch returns, without waiting for the coroutine to finish.
        dialog.dismiss();
    }
}
