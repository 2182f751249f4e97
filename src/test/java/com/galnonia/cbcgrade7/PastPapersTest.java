/*
 * Robolectric tests of the past-papers flow: the subject list reached from the second home row,
 * the ExamActivity a row opens, its paging and countdown, and the ways it ends. A PdfHostRule
 * serves the papers for each test. Row 0 is English with a two-page paper, row 1 has no paper, and
 * row 2 is Mathematics. Dialogs are read back through Robolectric's latest-dialog record, and the
 * main looper is advanced in simulated time to drive the timer.
 */
package com.galnonia.cbcgrade7;

import static com.galnonia.cbcgrade7.TestScreens.idle;
import static com.galnonia.cbcgrade7.TestScreens.next;
import static com.galnonia.cbcgrade7.TestScreens.nextStarted;
import static com.galnonia.cbcgrade7.TestScreens.openCategory;
import static com.galnonia.cbcgrade7.TestScreens.tapRow;
import static com.galnonia.cbcgrade7.TestScreens.text;
import static com.galnonia.cbcgrade7.TestScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galnonia.cbcgrade7.Activities.ExamActivity;
import com.galnonia.cbcgrade7.Activities.ExamActivityWithAnswers;
import com.galnonia.cbcgrade7.Activities.RevisionPapersActivity;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PastPapersTest {
    /**
     * Serves the PDF files the paper screen loads; as a JUnit rule it is set up and torn down
     * around every test.
     */
    @Rule
    public final TestScreens.PdfHostRule host = new TestScreens.PdfHostRule();

    // Home -> Revision Past Papers -> the subject in that row
    private static ExamActivity openPaper(int row) {
        RevisionPapersActivity papers = openCategory(1, RevisionPapersActivity.class);
        tapRow(papers, R.id.subjectsRecView, row);
        return next(papers, ExamActivity.class);
    }

    private static AlertDialog latestDialog() {
        // The cast holds only because the exam screen's dialogs are androidx AlertDialogs; any
        // other dialog type would fail here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void subjectTapOpensItsPaper() {
        RevisionPapersActivity papers = openCategory(1, RevisionPapersActivity.class);
        tapRow(papers, R.id.subjectsRecView, 2);
        nextStarted(papers, ExamActivity.class);
        // The tap copies the subject's name, table and folder into the static fields. For
        // Mathematics the table name matches the subject, but the folder is the shorter Maths.
        assertEquals("Mathematics", VariableDefinitions.SUBJECT);
        assertEquals("Mathematics", VariableDefinitions.TB_NAME);
        assertEquals("Maths", VariableDefinitions.PATH_NAME);
    }

    @Test
    public void paperShowsTitlePagesAndCountdown() {
        ExamActivity exam = openPaper(0);
        waitForText(exam, R.id.page_indicator, "Page 1 of 2");
        assertEquals("English English", text(exam, R.id.examTextView01));
        // Two clicks past the last page and two before the first show that paging stays within
        // pages 1 and 2.
        exam.findViewById(R.id.next_button).performClick();
        exam.findViewById(R.id.next_button).performClick();
        assertEquals("Page 2 of 2", text(exam, R.id.page_indicator));
        exam.findViewById(R.id.prev_button).performClick();
        exam.findViewById(R.id.prev_button).performClick();
        assertEquals("Page 1 of 2", text(exam, R.id.page_indicator));

        // Advancing the main looper by 30 simulated minutes must move the countdown display to
        // 00:29 and some seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertTrue(text(exam, R.id.examTextView02).startsWith("Time left: 00:29:"));
    }

    @Test
    public void missingPaperSaysSoAndReturnsHome() {
        ExamActivity exam = openPaper(1);
        // The snackbar shows when the paper cannot be loaded; 2 more simulated seconds then start
        // the home screen and finish the exam.
        waitForText(exam, com.google.android.material.R.id.snackbar_text, "Exam is not yet available");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nextStarted(exam, MainActivity.class);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void backAsksBeforeEndingTheExam() {
        ExamActivity exam = openPaper(0);
        exam.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Are you sure you want to end the exam?", message(dialog));
        // Choosing no dismisses the prompt without finishing the exam or starting anything; idle
        // runs any work the click posted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exam.isFinishing());
        assertNull(shadowOf(exam).getNextStartedActivity());

        exam.getOnBackPressedDispatcher().onBackPressed();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        nextStarted(exam, MainActivity.class);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void upArrowDoesWhatBackDoes() {
        ExamActivity exam = openPaper(0);
        // The up arrow on the exam shows the same end-exam prompt instead of leaving; on the paper
        // list it simply finishes.
        assertTrue(shadowOf(exam).clickMenuItem(android.R.id.home));
        assertEquals("Are you sure you want to end the exam?", message(latestDialog()));
        assertFalse(exam.isFinishing());

        RevisionPapersActivity papers = openCategory(1, RevisionPapersActivity.class);
        assertTrue(shadowOf(papers).clickMenuItem(android.R.id.home));
        assertTrue(papers.isFinishing());
    }

    @Test
    public void timeUpSaysSoAndGoesHome() {
        ExamActivity exam = openPaper(0);
        // An hour of simulated time runs the countdown out, and the time-up dialog's positive
        // button leads home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        AlertDialog dialog = latestDialog();
        assertEquals("Your time for completing the exam is over.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        nextStarted(exam, MainActivity.class);
    }

    @Test
    public void closedPaperShowsNoTimeUp() {
        RevisionPapersActivity papers = openCategory(1, RevisionPapersActivity.class);
        tapRow(papers, R.id.subjectsRecView, 0);
        // The exam is built from the intent the tap started and destroyed at once. An hour later
        // no dialog has appeared, so destroying the screen stops its timer.
        Robolectric.buildActivity(ExamActivity.class, nextStarted(papers, ExamActivity.class)).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    // A paper with answers moves the shared question number on; a past paper still opens its first paper
    @Test
    public void paperOpensItsFirstPaperAfterAPaperWithAnswers() {
        // Two Next taps on the English paper with answers move the shared question number on by
        // two before the past paper opens.
        ExamActivityWithAnswers withAnswers = WithAnswersTest.openEnglish();
        withAnswers.findViewById(R.id.btnNext).performClick();
        withAnswers.findViewById(R.id.btnNext).performClick();

        waitForText(openPaper(0), R.id.page_indicator, "Page 1 of 2");
    }
}
