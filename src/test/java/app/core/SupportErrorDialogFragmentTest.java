/*
 * The same checks as for the framework error dialog fragment, run on SupportErrorDialogFragment
 * through an androidx FragmentActivity and its support fragment manager. The dialog and
 * cancelListener fields are set before the fragment is attached, because attaching runs its
 * lifecycle.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportErrorDialogFragmentTest {
    private final FragmentActivity activity =
            Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private SupportErrorDialogFragment attach(Dialog dialog, DialogInterface.OnCancelListener listener) {
        SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
        fragment.dialog = dialog;
        fragment.cancelListener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
        // Drains the posted commit so the fragment is added and its dialog set up before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void returnsHeldDialogElseBuildsAlertDialogFromContextOnce() {
        Dialog held = new Dialog(activity);
        SupportErrorDialogFragment holding = attach(held, null);
        assertSame(held, holding.getDialog());
        assertTrue(held.isShowing());

        SupportErrorDialogFragment building = attach(null, null);
        // With no held dialog, the first call builds an AlertDialog on the activity's themed
        // context. A second call must hand back that same object rather than a new one.
        Dialog built = building.onCreateDialog(null);
        assertTrue(built instanceof AlertDialog);
        assertSame(activity, ((ContextThemeWrapper) built.getContext()).getBaseContext());
        assertSame(built, building.onCreateDialog(null));
        assertFalse(building.getShowsDialog());
    }

    @Test
    public void forwardsCancelToListenerAndDoesNothingWithoutOne() {
        List<DialogInterface> cancelled = new ArrayList<>();
        Dialog held = new Dialog(activity);
        attach(held, cancelled::add);
        held.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener receives the held dialog exactly once, as the one-element list shows.
        assertEquals(List.of(held), cancelled);

        Dialog unheard = new Dialog(activity);
        attach(unheard, null);
        unheard.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a listener, cancelling still dismisses the dialog.
        assertFalse(unheard.isShowing());
    }
}
