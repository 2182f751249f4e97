/*
 * Robolectric tests of the schemes-of-work flow: WorkSchemesActivity reached from the third home
 * row's subject list or from a drawer item, its paging and load failure, and its download button.
 * A PdfHostRule serves the scheme PDFs. The drawer's English item has a two-page scheme and
 * Kiswahili has none. Download requests are read back from Robolectric's DownloadManager shadow,
 * and messages from its latest toast.
 */
package com.galnonia.cbcgrade7;

import static com.galnonia.cbcgrade7.TestScreens.home;
import static com.galnonia.cbcgrade7.TestScreens.idle;
import static com.galnonia.cbcgrade7.TestScreens.next;
import static com.galnonia.cbcgrade7.TestScreens.nextStarted;
import static com.galnonia.cbcgrade7.TestScreens.openCategory;
import static com.galnonia.cbcgrade7.TestScreens.tapRow;
import static com.galnonia.cbcgrade7.TestScreens.text;
import static com.galnonia.cbcgrade7.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.galnonia.cbcgrade7.Activities.SchemesListActivity;
import com.galnonia.cbcgrade7.Activities.WorkSchemesActivity;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchemesTest {
    @Rule
    public final TestScreens.PdfHostRule host = new TestScreens.PdfHostRule();

    /**
     * Opens home, fires the drawer item by its menu id as a tap would, and returns the
     * WorkSchemesActivity that item started.
     */
    private static WorkSchemesActivity openFromDrawer(int item) {
        MainActivity main = home();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        return next(main, WorkSchemesActivity.class);
    }

    @Test
    public void subjectTapOpensItsScheme() {
        SchemesListActivity list = openCategory(2, SchemesListActivity.class);
        tapRow(list, R.id.schemesListRecView, 2);
        // The scheme_name extra is the full PDF address: the host's base, then the Schemes folder,
        // then the subject's file name.
        assertEquals(host.baseUrl() + "Schemes/Mathematics-Grade7-Design.pdf",
                nextStarted(list, WorkSchemesActivity.class).getStringExtra("scheme_name"));
        assertEquals("Mathematics", VariableDefinitions.SUBJECT);
    }

    @Test
    public void schemeShowsItsPagesWithinBoundsAndBackGoesHome() {
        WorkSchemesActivity scheme = openFromDrawer(R.id.english);
        waitForText(scheme, R.id.page_indicator, "Page 1 of 2");
        assertEquals("English Schemes of Work", text(scheme, R.id.txtSchemesOfWork));
        // Once the PDF has loaded, the progress bar is gone.
        assertEquals(View.GONE, scheme.findViewById(R.id.progressBar).getVisibility());

        View previous = scheme.findViewById(R.id.prev_button);
        View next = scheme.findViewById(R.id.next_button);
        // Previous on page 1 and Next on page 2 leave the page as it is, so paging is clamped to
        // the PDF's page range.
        previous.performClick();
        assertEquals("Page 1 of 2", text(scheme, R.id.page_indicator));
        next.performClick();
        assertEquals("Page 2 of 2", text(scheme, R.id.page_indicator));
        next.performClick();
        assertEquals("Page 2 of 2", text(scheme, R.id.page_indicator));
        previous.performClick();
        assertEquals("Page 1 of 2", text(scheme, R.id.page_indicator));

        // Unlike the exam screen, back asks nothing: it starts home and finishes at once.
        scheme.getOnBackPressedDispatcher().onBackPressed();
        nextStarted(scheme, MainActivity.class);
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void missingSchemeSaysSoAndReturnsHome() {
        WorkSchemesActivity scheme = openFromDrawer(R.id.kiswahili);
        // With no PDF for Kiswahili, the snackbar shows; after 2 simulated seconds the screen
        // starts home and finishes.
        waitForText(scheme, com.google.android.material.R.id.snackbar_text, "Scheme not available");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nextStarted(scheme, MainActivity.class);
        assertTrue(scheme.isFinishing());
    }

    // Download: the rewarded ad's reward enqueues the PDF; with the ad used up and the next one not yet
    // loaded, it says so
    @Test
    public void downloadShowsTheRewardedAdThenEnqueuesThePdf() {
        WorkSchemesActivity scheme = openFromDrawer(R.id.english);
        waitForText(scheme, R.id.page_indicator, "Page 1 of 2");
        ShadowDownloadManager downloads = shadowOf(
                (DownloadManager) scheme.getSystemService(Context.DOWNLOAD_SERVICE));

        // The first click enqueues one request for the English PDF. It is titled with the subject
        // and saved under the same file name, 1.pdf, in the app's own external Downloads folder.
        scheme.findViewById(R.id.btnDownload).performClick();
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(host.baseUrl() + "Schemes/1.pdf"), shadowOf(request).getUri());
        assertEquals("English Scheme of Work", shadowOf(request).getTitle());
        assertEquals(Uri.fromFile(new File(scheme.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1.pdf")),
                shadowOf(request).getDestination());
        assertEquals("Download started!", ShadowToast.getTextOfLatestToast());

        // A click right after the reward is refused with a toast while no ad is loaded, and the
        // request count stays at 1.
        scheme.findViewById(R.id.btnDownload).performClick();
        assertEquals("Ad not ready", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
        // Idling lets the next rewarded ad finish loading, so the third click enqueues a second
        // request.
        idle();
        scheme.findViewById(R.id.btnDownload).performClick();
        assertEquals(2, downloads.getRequestCount());
    }
}
