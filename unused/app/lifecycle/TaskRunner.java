/*
 * Task that completes a TaskCompletionSource. Running it takes the entry registered under the null
 * key out of the params and resolves the source with false. Remote and runtime failures become
 * exceptions on the same source.
 */
package app.lifecycle;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.ApiException;
import app.checks.Preconditions;
import app.connection.ConnectionResult;
import app.feature.Feature;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class TaskRunner extends ApiTask {

    public final TaskCompletionSource taskSource;


    public TaskRunner(TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    public final void runTask(TaskParams taskParams) throws RemoteException {
        // Uses remove rather than get, so the null-key entry is consumed here; shouldAutoResolve
        // and getFeatures only look it up.
        Preconditions.checkNotNull(taskParams.registrations.remove(null));
        taskSource.setResult(Boolean.FALSE);
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void attach(ConnectionResult connectionResult, boolean added) {
    }

    @Override
    public final void run(TaskParams taskParams) throws DeadObjectException {
        // DeadObjectException is a subclass of RemoteException, so it must be caught first. It is
        // reported and then rethrown, while other remote errors are only reported and runtime
        // errors go straight onto the source.
        try {
            runTask(taskParams);
        } catch (DeadObjectException e) {
            onFailure(ApiTask.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiTask.toStatus(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }

    @Override
    public final boolean shouldAutoResolve(TaskParams taskParams) {
        Preconditions.checkNotNull(taskParams.registrations.get(null));
        return false;
    }

    @Override
    public final Feature[] getFeatures(TaskParams taskParams) {
        Preconditions.checkNotNull(taskParams.registrations.get(null));
        return null;
    }

}
