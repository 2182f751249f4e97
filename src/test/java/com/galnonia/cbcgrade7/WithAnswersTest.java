/*
 * Drives the revision papers with answers: from the first home category to a subject, then into
 * ExamActivityWithAnswers, checking question paging, the answer dialog, the end-test confirmation
 * and the one-hour countdown. Question and answer content is read from the HTML last passed to a
 * WebView through loadDataWithBaseURL, so the checks match markup, not rendered text. Private ad
 * state is read by reflection, and idleFor moves the main looper's clock forward to fire timers
 * and delayed steps without real waiting.
 */
package com.galnonia.cbcgrade7;

import static com.galnonia.cbcgrade7.TestScreens.next;
import static com.galnonia.cbcgrade7.TestScreens.nextStarted;
import static com.galnonia.cbcgrade7.TestScreens.openCategory;
import static com.galnonia.cbcgrade7.TestScreens.tapRow;
import static com.galnonia.cbcgrade7.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnonia.cbcgrade7.Activities.ExamActivityWithAnswers;
import com.galnonia.cbcgrade7.Activities.WithAnswersActivity;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WithAnswersTest {

    // Home -> Revision Papers With Answers -> English
    static ExamActivityWithAnswers openEnglish() {
        // Category row 0 is the papers-with-answers list and subject row 0 is English.
        WithAnswersActivity subjects = openCategory(0, WithAnswersActivity.class);
        tapRow(subjects, R.id.withAnswersRecView, 0);
        return next(subjects, ExamActivityWithAnswers.class);
    }

    private static String shownHtml(WebView webView) {
        // ShadowWebView records the last loadDataWithBaseURL call, and data is the HTML string
        // passed to it. If that method was never called the record is null and this throws.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void subjectTapOpensItsPaperWithAnswers() {
        WithAnswersActivity subjects = openCategory(0, WithAnswersActivity.class);
        // Row 6 is Religious Education. The tap stores the subject and table name in
        // VariableDefinitions statics, which the assertions read once the intent is confirmed.
        tapRow(subjects, R.id.withAnswersRecView, 6);
        nextStarted(subjects, ExamActivityWithAnswers.class);
        assertEquals("Religious Education", VariableDefinitions.SUBJECT);
        assertEquals("CREWithAnswers", VariableDefinitions.TB_NAME);
    }

    // Previous and next stay within the paper; every fourth next shows the interstitial
    @Test
    public void questionsPageWithinThePaper() {
        ExamActivityWithAnswers exam = openEnglish();
        WebView question = exam.findViewById(R.id.webViewQuestion);
        // The English paper in the test data has five questions, and the first page has Previous
        // off.
        assertEquals("Question 1 of 5", text(exam, R.id.txtTotalQuestions));
        assertTrue(shownHtml(question).contains("Write the plural of <b>child</b>."));
        assertFalse(exam.findViewById(R.id.btnPrevious).isEnabled());
        assertTrue(exam.findViewById(R.id.btnNext).isEnabled());

        // Three Next taps go from question 1 to question 4.
        for (int i = 0; i < 3; i++) {
            exam.findViewById(R.id.btnNext).performClick();
        }
        assertNotNull(ReflectionHelpers.getField(exam, "mInterstitialAd"));
        exam.findViewById(R.id.btnNext).performClick();
        assertNull(ReflectionHelpers.getField(exam, "mInterstitialAd"));

        // 1 + 4 taps = question 5, the last.
        assertEquals("Question 5 of 5", text(exam, R.id.txtTotalQuestions));
        // The fade-in keeps the styled page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shownHtml(question).contains("Write the past tense of <b>eat</b>."));
        assertTrue(shownHtml(question).contains("android_asset/css/styles.css"));
        // On the last question Next is off and Previous is on.
        assertFalse(exam.findViewById(R.id.btnNext).isEnabled());
        assertTrue(exam.findViewById(R.id.btnPrevious).isEnabled());

        exam.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Question 4 of 5", text(exam, R.id.txtTotalQuestions));
        assertTrue(exam.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void viewAnswerShowsTheAnswer() {
        ExamActivityWithAnswers exam = openEnglish();
        exam.findViewById(R.id.btnViewAnswer).performClick();
        // getLatestDialog is the dialog shown most recently, here the answer dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownHtml(dialog.findViewById(R.id.webViewAnswer)).contains("children"));
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    // Back and the End Test button both ask first; Cancel stays, End Test goes home
    @Test
    public void endingTheTestAsksFirst() {
        ExamActivityWithAnswers exam = openEnglish();
        // Back must not leave at once; it shows the confirmation dialog checked below.
        exam.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to end the exam?",
                ((TextView) dialog.findViewById(R.id.textView8)).getText().toString());
        // Cancel closes the dialog and leaves the exam open.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(exam.isFinishing());

        // The handler is called directly, with null as its argument, instead of through a click.
        exam.onQuitButton(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEndTest).performClick();
        nextStarted(exam, MainActivity.class);
        assertTrue(exam.isFinishing());
    }

    // A cancelled End Test leaves the countdown to run out as before
    @Test
    public void timeUpSaysSoAndGoesHome() {
        ExamActivityWithAnswers exam = openEnglish();
        // The countdown starts at one hour, so shortly after setup it reads 00:59 and some
        // seconds; only the minutes are checked because the seconds depend on timing.
        assertTrue(text(exam, R.id.txtTimer).startsWith("Time left: 00:59:"));
        exam.onQuitButton(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // Moving the looper clock one hour runs every tick of the countdown through to its end,
        // which shows the time-up dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // The cancelled confirmation came earlier, so the latest dialog is now the time-up one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExamTimeOut).performClick();
        nextStarted(exam, MainActivity.class);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void closedPaperShowsNoTimeUp() {
        WithAnswersActivity subjects = openCategory(0, WithAnswersActivity.class);
        tapRow(subjects, R.id.withAnswersRecView, 0);
        // The exam is created and destroyed straight away.
        Robolectric.buildActivity(ExamActivityWithAnswers.class, nextStarted(subjects, ExamActivityWithAnswers.class))
                .setup().destroy();
        // An hour of looper time passes after destroy, yet no dialog appears, time-up included, so
        // destroying the screen must stop its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
