/*
 * Dialog fragment that shows a dialog assigned to its public field if there is one, and otherwise
 * builds a blank AlertDialog once from the hosting activity and reuses it on later calls. Cancel
 * events go to an optional listener. The fields are meant to be set before the dialog is created.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.common.base.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public ErrorDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Turns off the fragment's own showing of the dialog, and only on the fallback path
            // where no dialog was assigned.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Throws NullPointerException if the fragment is not attached to an activity when
                // the fallback dialog is built.
                Preconditions.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    /**
     * The int argument is ignored, so this constructor behaves like the empty one.
     */
    public ErrorDialogFragment(int i) {
    }
}
