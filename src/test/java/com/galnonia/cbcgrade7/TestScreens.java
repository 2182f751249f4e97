/*
 * Static helpers that start activities under Robolectric, run the work queued on the main looper,
 * click RecyclerView rows and follow the intent a screen started to build the next screen. Tests
 * chain them as home or openCategory, then tapRow, then next, and each start runs the queued
 * main-looper work before returning, so a test can read views that posted tasks fill in.
 * PdfHostRule wraps a test with a local file server and points the app's static PDF and scheme URL
 * fields at it.
 */
package com.galnonia.cbcgrade7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import stubs.PdfFileHost;

// Walks the app's screens the way a user does, under Robolectric
final class TestScreens {
    private TestScreens() {
    }

    static void idle() {
        // Runs the tasks already queued on the main looper; without it, work the app posts from
        // onCreate or from a click handler would not have run when the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and onto the screen, so the
        // returned activity is showing.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity home() {
        return start(MainActivity.class, null);
    }

    // Home -> the category in that row
    static <T extends Activity> T openCategory(int row, Class<T> screen) {
        MainActivity main = home();
        // row is the adapter position in the home screen's category list.
        tapRow(main, R.id.categoriesRecView, row);
        return next(main, screen);
    }

    static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        // The shadow hands back a started intent and consumes it. If nothing was started it is
        // null, and getComponent then throws before the assertion is reached.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, nextStarted(from, expected));
    }

    static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView makes view holders only when laid out. A fixed 1080 by 4000 pixel layout
        // makes the rows that fit in that height, so findViewHolderForAdapterPosition is null, and
        // the click throws, for a row further down.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Waits for the background download of a PDF and its page on the main looper
    static void waitForText(Activity activity, int id, String expected) {
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 seconds in all. The download runs
        // on another thread and only its result is posted to the main looper, so each round drains
        // that queue before looking. The null check covers a view that is not inflated yet.
        for (int i = 0; i < 500; i++) {
            idle();
            TextView view = activity.findViewById(id);
            if (view != null && expected.contentEquals(view.getText())) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("never showed \"" + expected + "\"");
    }

    // The publisher's file host stand-in, serving src/test/resources/pdfhost, with the app pointed at it
    static final class PdfHostRule extends ExternalResource {
        private PdfFileHost host;

        @Override
        protected void before() {
            // A relative path, resolved against the working directory, so the tests must run from
            // the module root.
            host = PdfFileHost.start(Paths.get("src/test/resources/pdfhost"));
            // The fields are set before the test starts any activity, so the screens build their
            // PDF and scheme URLs from the local server.
            VariableDefinitions.PDF_PATH = host.baseUrl();
            VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL = host.baseUrl() + "Schemes/";
        }

        @Override
        protected void after() {
            host.stop();
        }

        String baseUrl() {
            return host.baseUrl();
        }
    }
}
