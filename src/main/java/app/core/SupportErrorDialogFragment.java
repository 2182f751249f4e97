/*
 * Same dialog logic as ErrorDialogFragment, built on the androidx DialogFragment and taking its
 * context instead of the activity. A preset dialog is returned as is. Otherwise a blank
 * AlertDialog is created once and reused, and cancel events go to an optional listener.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.common.base.Preconditions;

public class SupportErrorDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Disables the fragment's own dialog showing, only when falling back to the built
            // AlertDialog.
            setShowsDialog(false);
            if (alertDialog == null) {
                Context context = getContext();
                // Throws NullPointerException when the fragment has no context, for example before
                // it is attached.
                Preconditions.checkNotNull(context);
                alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
