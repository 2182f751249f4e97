/*
 * Runs a timed, one-hour practice exam that shows one question at a time, with its answer
 * available on demand. onCreate loads the question list from the database, records the start time
 * and starts a countdown. The previous and next buttons move questionNumber and re-render through
 * displayCurrentQuestion, which also stores the current answer for showAnswerDialog. TIME_UP is
 * shared by the quit path, the countdown's onFinish and the confirmation dialog's cancel button,
 * so a timeout that happens while the quit dialog is open is shown once that dialog is dismissed.
 * An interstitial ad is preloaded, shown on every fourth forward move when one is ready, and
 * reloaded after it is dismissed.
 */
package com.galnonia.cbcgrade7.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galnonia.cbcgrade7.DataHandler.DatabaseHandler;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.MainActivity;
import com.galnonia.cbcgrade7.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public class ExamActivityWithAnswers extends VariableDefinitions {

    public static final String TAG = "ExamWithAnswersActivity";
    private Time today;
    private String question;
    private String answer;
    private WebView webViewQuestion, webViewAnswer;
    private TextView mExam, mTimeText, mQuestionNumber, txtQuestion;
    private CardView answersContainer;
    private Button nextButton;
    private Button prevButton,btnShowAnswer;

    private CountDownTimer myTimer;
    /**
     * Counts forward moves only, including ones made after moving back; handleButtonClick uses it
     * to pace ads.
     */
    private int questionCount = 0;

    private InterstitialAd mInterstitialAd;
    /**
     * Holds the 1-based month, because Time.month runs from 0 to 11, so the start date string
     * carries the calendar month number.
     */
    private int month;

    // Pads the root view by the system bar insets
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        final Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        return insets;
    }

    /**
     * Requests one interstitial and keeps it in mInterstitialAd once it loads. The field is null
     * while loading, after a failed load or failed show, and after dismissal, so callers must
     * null-check it before showing. Dismissal starts the next load so an ad can be ready for the
     * next fourth forward move, but a load or show failure starts none.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_live_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }


                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null;
                        loadInterstitialAd();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ExamWithAnswersActivity", loadAdError.toString());
                mInterstitialAd = null;

            }
        });

    }

    /**
     * Runs a two-phase transition driven by value. With 0 the view fades and shrinks to nothing
     * over 500 ms after a 100 ms delay, and its content is swapped for data when that ends. The
     * method then calls itself with 1 to grow and fade back to full size, and that second pass
     * ends without further action.
     */
    private void playAnimation(View view, int value, String data) {

        view.animate().alpha(value)
                .scaleX(value)
                .scaleY(value)
                .setDuration(500)
                .setStartDelay(100)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //Replace data
                        if (value == 0) {
                            // Tries the TextView path first; a WebView is not a TextView, so the
                            // cast throws and the HTML is loaded with the asset folder as base URL
                            // instead.
                            try {
                                ((TextView) view).setText(data);
                            }catch (ClassCastException ex){
                                //If view is WebView
                                ((WebView) view).loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
                            }

                            //Animate again
                            playAnimation(view, 1, data);

                        }
                    }
                });

    }

    /**
     * Shows the answer stored by the latest displayCurrentQuestion call in a cancelable dialog.
     * The answer is wrapped in the same HTML page template as the question, so the asset and font
     * stylesheets style it alike.
     */
    private void showAnswerDialog() {
        WebView mWebViewAnswer;

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exam_answer_dialog);
        mWebViewAnswer = dialog.findViewById(R.id.webViewAnswer);
        mWebViewAnswer.getSettings().setSupportZoom(true);
        mWebViewAnswer.getSettings().setBuiltInZoomControls(true);
        mWebViewAnswer.getSettings().setJavaScriptEnabled(true);

        Log.d(TAG, "showAnswerDialog: " + answer);
        mWebViewAnswer.loadDataWithBaseURL("file:///android_asset/", "<!doctype html><html><head> <meta charset=\"utf-8\">" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"> " +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/bootstrap.min.css\">" +
                "<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\">\n" +
                "<link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin>\n" +
                "<link href=\"https://fonts.googleapis.com/css2?family=Amaranth:wght@400;700&display=swap\" rel=\"stylesheet\">" +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/css/styles.css\"></head>" +
                "<body><div class=\"container-fluid\"><p id=\"question\">"

                + answer + "</p></div></body></html>", "text/html", "utf-8", null);

        // Returning false lets links open inside this WebView rather than being handed to another
        // app.
        mWebViewAnswer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        mWebViewAnswer.requestLayout();


        dialog.findViewById(R.id.btnClose).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Sets the navigation buttons for questionNumber, stores the question and answer, updates the
     * counter text and renders the question page. Any exception, such as an index outside an empty
     * list, is caught and only printed, which stops the update at that point.
     */
    public void displayCurrentQuestion() {

        try {

            // Previous is disabled on the first question, so the buttons cannot take
            // questionNumber below 0.
            if (questionNumber == 0) {
                prevButton.setEnabled(false);
            } else {
                prevButton.setEnabled(true);
            }

            // Next is disabled on the last question; with 10 questions that is index 9. With an
            // empty list this compares against -1, so next stays enabled and the lookup below
            // throws into the catch.
            if (questionNumber == NUMBER_OF_QUESTIONS - 1) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }

            question = questionsWithAnswers.get(questionNumber).getQuestion();
            Log.d(TAG, "displayCurrentQuestion: " + question);
            answer = questionsWithAnswers.get(questionNumber).getAnswer();

            // Shown 1-based, so index 0 of 10 reads "Question 1 of 10".
            mQuestionNumber.setText("Question " + String.valueOf(questionNumber + 1) + " of " + NUMBER_OF_QUESTIONS);

            String myHtml = "<!doctype html><html><head> <meta charset=\"utf-8\">" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"> " +
                    "<link rel=\"stylesheet\" href=\"file:///android_asset/bootstrap.min.css\">" +
                    "<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\">\n" +
                    "<link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin>\n" +
                    "<link href=\"https://fonts.googleapis.com/css2?family=Amaranth:wght@400;700&display=swap\" rel=\"stylesheet\">" +
                    "<link rel=\"stylesheet\" href=\"file:///android_asset/css/styles.css\"></head>" +
                    "<body><div class=\"container-fluid\"><p id=\"question\">"
                    + question + "</p></div></body></html>";
            // Starts the fade-out. The direct load below starts right away, and the animation
            // loads the same page again when its fade-out ends.
            playAnimation(webViewQuestion, 0, myHtml);
            webViewQuestion.loadDataWithBaseURL("file:///android_asset/", myHtml, "text/html", "utf-8", null);

            webViewQuestion.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });


            webViewQuestion.requestLayout();


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Action codes are 1 to move back, 2 to move forward and 3 to ask to quit. Codes 1 and 2 reset
     * the answer button to its view label and icon before re-rendering, and they rely on the
     * button enabling in displayCurrentQuestion to keep questionNumber in range.
     */
    public void handleButtonClick(int action) {

        switch (action) {

            case 1:
                //Previous
                questionNumber--;
                btnShowAnswer.setText(R.string.view_answer);
                btnShowAnswer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_view, 0, 0, 0);
                displayCurrentQuestion();
                break;

            case 2:
                //next
                questionNumber++;
                btnShowAnswer.setText(R.string.view_answer);
                btnShowAnswer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_view, 0, 0, 0);
                displayCurrentQuestion();

                questionCount++;

                // Counts of 4, 8, 12 and so on trigger an ad; if none has loaded yet, that turn is
                // skipped and the counter still advances.
                if (questionCount % 4 == 0) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(ExamActivityWithAnswers.this);
                    }
                }
                break;

            // TIME_UP = 1 marks a quit in progress, so if the countdown ends while the
            // confirmation is open, onFinish skips its own dialog and the cancel button shows it
            // instead.
            case 3:
                //Quit
                TIME_UP = 1;

                today = new Time(Time.getCurrentTimezone());
                today.setToNow();

                //get time taken for the test
                Integer hours = today.hour;
                // Elapsed time is now minus start, borrowing a minute when seconds would go
                // negative and an hour when minutes would. For example, a start of 10:59:50 and a
                // time now of 11:00:10 give seconds 70, minutes -1 then 59, and hours 10, so the
                // result is 0 h 0 min 20 s.
                Integer minutes = today.minute;
                Integer seconds = today.second;
                if (seconds < SEC_STARTED) {
                    minutes = minutes - 1;
                    seconds = seconds + 60;
                }
                if (minutes < MIN_STARTED) {
                    hours = hours - 1;
                    minutes = minutes + 60;
                }
                // Adds a day when the clock has passed midnight: a start of 23:50:00 and a time
                // now of 00:10:00 borrow to hours -1 and minutes 70, then hours becomes 23, giving
                // 0 h 20 min.
                if (hours < HOUR_STARTED) {
                    hours = hours + 24;
                }
                HRS_TAKEN = String.valueOf(hours - HOUR_STARTED);
                MIN_TAKEN = String.valueOf(minutes - MIN_STARTED);
                SEC_TAKEN = String.valueOf(seconds - SEC_STARTED);

                // The elapsed-time strings are set before the user answers, so they hold the time
                // at which quit was pressed.
                showDialog("Are you sure you want to end the exam?");

                break;
        }

    }

    @Override
    public void onBackPressed() {

        // The confirmation dialog decides whether the exam is left
        showDialog("Are you sure you want to end the exam?");

    }

    /**
     * Views are bound before displayCurrentQuestion uses them, and questionNumber and TIME_UP are
     * reset before the first render and the timer start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_exam_with_answers);

        final View container = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(container, ExamActivityWithAnswers::applyWindowInsets);

        loadInterstitialAd();

        prevButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);
        btnShowAnswer = findViewById(R.id.btnViewAnswer);
        webViewQuestion = findViewById(R.id.webViewQuestion);
        webViewQuestion.getSettings().setSupportZoom(true);
        webViewQuestion.getSettings().setBuiltInZoomControls(true);
        webViewQuestion.getSettings().setJavaScriptEnabled(true);

        mTimeText = findViewById(R.id.txtTimer);
        mQuestionNumber = findViewById(R.id.txtTotalQuestions);
        questionNumber = 0;
        // One hour in milliseconds (3,600,000), used as the countdown length.
        TIME_ALLOWED = 1 * 60 * 60 * 1000;

        TIME_UP = 0;

        //connect to database and load results
        db = new DatabaseHandler(this);


        btnShowAnswer.setOnClickListener(v -> showAnswerDialog());


        try {

            // The database is created and then opened before questions are read. If any of these
            // steps throws, the start time below is not recorded, but the timer still starts.
            db.createDataBase();
            db.openDataBase();
            questionsWithAnswers = db.getExamQuestionsWithAnswers();
            // The list size fixes the question total used by the navigation bounds and the counter
            // text.
            NUMBER_OF_QUESTIONS = questionsWithAnswers.size();
            Log.d(TAG, "onCreate: " + NUMBER_OF_QUESTIONS);
            displayCurrentQuestion();

            //store starting time of the exam
            today = new Time(Time.getCurrentTimezone());
            today.setToNow();
            // The start time is captured only after the first question has been rendered.
            month = today.month + 1;

            DATE_STARTED = today.monthDay + "-" + month + "-" + today.year;
            HOUR_STARTED = today.hour;
            MIN_STARTED = today.minute;
            SEC_STARTED = today.second;
            // %k gives a space-padded 24-hour hour, and %M and %S give zero-padded minutes and
            // seconds, for example " 9:05:03".
            TIME_STARTED = today.format("%k:%M:%S");


        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Ticks every second for TIME_ALLOWED milliseconds and is started immediately.
        myTimer = new CountDownTimer(TIME_ALLOWED, 1000) {

            public void onTick(long millisUntilfinished) {

                // Splits the remaining time into hours plus leftover minutes and seconds:
                // 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, shown as
                // "01:02:05".
                @SuppressLint("DefaultLocale")
                String lastTime =
                        String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilfinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilfinished) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilfinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilfinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilfinished)));

                mTimeText.setText("Time left: " + lastTime + " ");
            }

            public void onFinish() {

                // Only when no quit is pending (TIME_UP == 0) does the timeout compute the elapsed
                // time and show the time-up dialog. In either case TIME_UP then becomes 2, so the
                // cancel button of a pending quit dialog can show that dialog.
                if (TIME_UP == 0) {
                    //Time's up

                    today = new Time(Time.getCurrentTimezone());
                    today.setToNow();

                    //get time taken for the test
                    Integer hours = today.hour;
                    Integer minutes = today.minute;
                    Integer seconds = today.second;
                    if (seconds < SEC_STARTED) {
                        minutes = minutes - 1;
                        seconds = seconds + 60;
                    }
                    if (minutes < MIN_STARTED) {
                        hours = hours - 1;
                        minutes = minutes + 60;
                    }
                    if (hours < HOUR_STARTED) {
                        hours = hours + 24;
                    }
                    HRS_TAKEN = String.valueOf(hours - HOUR_STARTED);
                    MIN_TAKEN = String.valueOf(minutes - MIN_STARTED);
                    SEC_TAKEN = String.valueOf(seconds - SEC_STARTED);

                    showDialogTimeUp("Your time for completing the exam is over. You may now view the results.");
                }

                TIME_UP = 2;
            }

        }.start();

        // Forwards to handleButtonClick using the same action codes as onQuitButton.
        nextButton.setOnClickListener(this::onNextButton);

        prevButton.setOnClickListener(this::onPrevButton);
    }

    public void onNextButton(View view) {

        handleButtonClick(2);

    }

    public void onPrevButton(View view) {

        handleButtonClick(1);

    }

    public void onQuitButton(View view) {

        handleButtonClick(3);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot open a dialog after the activity is gone.
        myTimer.cancel();
    }

    @Override
    public void onRestart() {

        super.onRestart();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Shows a non-cancelable confirmation; ending the test cancels the timer, opens MainActivity
     * and finishes this activity.
     */
    public void showDialog(String myMessage) {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.finish_exam_dialog);

        TextView dialogMessage = dialog.findViewById(R.id.textView8);
        dialogMessage.setText(myMessage);

        dialog.findViewById(R.id.btnEndTest).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                myTimer.cancel();
                Intent explorer = new Intent(ExamActivityWithAnswers.this, MainActivity.class);
                startActivity(explorer);

                finish();
            }
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            // Cancel resumes the exam. If time ran out while this dialog was open, the time-up
            // dialog is shown now; otherwise TIME_UP returns to 0 so a later timeout is handled
            // normally. The current question is then rendered again, replaying its animation.
            if (TIME_UP == 2) {
                showDialogTimeUp("Your time for completing the exam is over. You may now view the results.");
            } else {
                TIME_UP = 0;
            }
            displayCurrentQuestion();

            dialog.cancel();
        });

        dialog.show();
    }

    /**
     * Shows a non-cancelable time-up notice whose exit button cancels the timer, opens
     * MainActivity and finishes this activity.
     */
    public void showDialogTimeUp(String myMessage) {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.time_up_dialog);

        dialog.findViewById(R.id.btnExamTimeOut).setOnClickListener(v -> {


            myTimer.cancel();
            Intent explorer = new Intent(ExamActivityWithAnswers.this, MainActivity.class);
            startActivity(explorer);

            finish();
        });

        dialog.show();
    }
}
