/*
 * Robolectric tests of ErrorDialogFragment, run against a plain Activity and its framework
 * fragment manager. Each test sets the fragment's dialog and cancelListener fields directly, then
 * attaches the fragment. The tests check that a held dialog is returned and shown, and that a
 * missing one is built as an AlertDialog on the activity. They also check that cancelling reaches
 * the listener only when one is set.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogFragmentTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ErrorDialogFragment attach(Dialog dialog, DialogInterface.OnCancelListener listener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.dialog = dialog;
        fragment.cancelListener = listener;
        // Commit is asynchronous, so idling the main looper runs the add and the fragment's
        // lifecycle before the test looks at its dialog.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void returnsHeldDialogElseBuildsAlertDialogFromActivityOnce() {
        Dialog held = new Dialog(activity);
        ErrorDialogFragment holding = attach(held, null);
        assertSame(held, holding.getDialog());
        assertTrue(held.isShowing());

        ErrorDialogFragment building = attach(null, null);
        // With no held dialog, onCreateDialog must build one whose themed context wraps this
        // activity, and getDialog must then return that same object.
        Dialog built = building.onCreateDialog(null);
        assertTrue(built instanceof AlertDialog);
        assertSame(activity, ((ContextThemeWrapper) built.getContext()).getBaseContext());
        assertSame(building.getDialog(), built);
        assertFalse(building.getShowsDialog());
    }

    @Test
    public void forwardsCancelToListenerAndDoesNothingWithoutOne() {
        List<DialogInterface> cancelled = new ArrayList<>();
        Dialog held = new Dialog(activity);
        attach(held, cancelled::add);
        held.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(held), cancelled);

        Dialog unheard = new Dialog(activity);
        attach(unheard, null);
        unheard.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // With no listener, cancel still closes the dialog and nothing throws.
        assertFalse(unheard.isShowing());
    }
}
