/*
 * One click listener whose mode picks both the action and the type target must have. Mode 0 sends
 * an update completion request through a DashBoardActivity's update manager, 1 dismisses an
 * AlertDialog, 3 empties a ClearTextIcon's field, 4 forwards to an IconClickDelegate, and other
 * values toggle password masking on a PasswordToggleIcon's field. A target of the wrong type
 * throws ClassCastException at the cast.
 */
package app.handlers;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import errors.UpdateException;
import inputs.ClearTextIcon;
import inputs.IconClickDelegate;
import inputs.PasswordToggleIcon;
import logging.PlayLogger;
import results.TaskResults;
import tasks.TaskSource;
import updates.ServiceConnector;
import updates.ServiceTask;
import updates.UpdateManager;
import updates.UpdateService;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public MultiActionClickListener(int m, Object t) { mode = m; target = t; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DashBoardActivity activity = (DashBoardActivity) target;
                UpdateManager manager = activity.appUpdateManager;
                // With no update manager set, the click does nothing.
                if (manager != null) {
                    // completes a downloaded in-app update
                    String packageName = manager.context.getPackageName();
                    UpdateService service = manager.service;
                    ServiceConnector connector = service.connector;
                    // Without a connector the request is not sent. Error -9 is logged when the
                    // PlayCore tag allows error level, and a failed result with the same code is
                    // built.
                    if (connector == null) {
                        Object[] args = {-9};
                        PlayLogger logger = UpdateService.LOGGER;
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                        }
                        TaskResults.forFailure(new UpdateException(-9));
                    } else {
                        Object[] args = {packageName};
                        UpdateService.LOGGER.info("completeUpdate(%s)", args);
                        // Both tasks share one TaskSource. The outer task wraps the request and is
                        // posted to the connector's handler, so the completion request runs on
                        // that handler's thread rather than inside the click.
                        TaskSource source = new TaskSource();
                        ServiceTask request = new ServiceTask(service, source, source, packageName, 1);
                        ServiceTask task = new ServiceTask(connector, source, source, request, 2);
                        connector.getHandler().post(task);
                    }
                }
            } break;
            case 1: { AlertDialog dlg = (AlertDialog) target; dlg.dismiss(); } break;
            case 2: { com.google.android.material.datepicker.l_2 gl = (com.google.android.material.datepicker.l_2) target; gl.T(); throw null; }
            case 3: {
                ClearTextIcon clearIcon = (ClearTextIcon) target;
                EditText editText = clearIcon.editText;
                // A clear icon with no field attached ignores the click; otherwise the icon is
                // refreshed only after the text is cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearIcon.refreshIcon();
                }
            } break;
            case 4: { IconClickDelegate delegate = (IconClickDelegate) target; delegate.handleIconClick(); } break;
            default: {
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) target;
                EditText field = toggleIcon.editText;
                if (field != null) {
                    // The cursor position is read before the transformation is swapped and set
                    // again afterwards; -1, meaning no selection, is not restored.
                    int selectionEnd = field.getSelectionEnd();
                    // A masked field is unmasked by setting no transformation; any other state,
                    // including none, becomes masked.
                    if (toggleIcon.editText != null && toggleIcon.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleIcon.editText.setTransformationMethod(null);
                    } else {
                        toggleIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.editText.setSelection(selectionEnd);
                    }
                    toggleIcon.refreshIcon();
                }
            } break;
        }
    }
}
