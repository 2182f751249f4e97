/*
 * Shows one exam question as a PDF fetched over HTTP, rendering one page at a time into an image
 * view while a one-hour countdown runs. onCreate loads the question list from the database and
 * calls displayCurrentQuestion. That starts RetrievePdfStream, which copies the response into a
 * cache file in the background and then, on the UI thread, opens a PdfRenderer and draws the
 * current page. The previous and next buttons reach showPreviousPage and showNextPage through the
 * static handlers, and they share the renderer, descriptor, currentPage and totalPages fields.
 * When the timer ends, it stores the elapsed time in inherited fields and shows a dialog that
 * leads back to MainActivity.
 */
package com.galnonia.cbcgrade7.Activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.core.PlatformCompat;

import com.galnonia.cbcgrade7.DataHandler.DatabaseHandler;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.MainActivity;
import com.galnonia.cbcgrade7.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ExamActivity extends VariableDefinitions {
    public static final String TAG = "ExamActivity";
    private TextView mExam, mTimeText;
    String question;
    private String examNumber;
    CountDownTimer myTimer;
    ZonedDateTime today;
    int month;

    private ImageView pdfImageView;
    private ProgressBar progressBar;
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor parcelFileDescriptor;
    private int currentPage = 0;
    private int totalPages = 0;

    /**
     * Nothing in this class reads or writes this field.
     */
    private int clickListener = -1;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void closePdfRenderer() {
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
                Log.e(TAG, "Error closing file descriptor", e);
            }
            parcelFileDescriptor = null;
        }
    }

    /**
     * Each call downloads the file again, including when the end-exam dialog is cancelled.
     */
    private void displayCurrentQuestion() {
        question = questions.get(questionNumber).getQuestion();
        // The URL is built from inherited values plus the question's file name, with a slash
        // inserted before the name.
        String question_path =  PDF_PATH + PATH_NAME + "/" + question;

        try {
            new RetrievePdfStream(this).execute(question_path);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, or returns 0 if the theme does not
     * define it.
     */
    private int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
     * resource is found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void redirectToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openPdfRenderer(File file) throws IOException {
        // Releases any renderer from an earlier download first, so reloading a question does not
        // leave the old descriptor open.
        closePdfRenderer();
        parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // totalPages is only updated when a descriptor was obtained. Otherwise it keeps the
        // previous document's count.
        if (parcelFileDescriptor != null) {
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            totalPages = pdfRenderer.getPageCount();
        }
    }

    private void showErrorAndRedirect(String message) {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // The two-second delay gives the message time to show before the activity finishes. The
        // Handler posts to the looper of the calling thread, which is the UI thread here.
        new Handler().postDelayed(() -> redirectToMain(), 2000);
    }

    private void showNextPage() {
        // Stops at the last page. With totalPages 3 and currentPage 2, nothing happens.
        if (currentPage < totalPages - 1) {
            showPage(currentPage + 1);
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showPage(int index) {
        // Out-of-range indexes and a missing renderer are ignored, so the image and page indicator
        // stay as they are.
        if (pdfRenderer == null || index < 0 || index >= totalPages) return;

        // This local shadows the currentPage field, which is why the index is stored through
        // this.currentPage further down.
        PdfRenderer.Page currentPage = null;
        try {
            currentPage = pdfRenderer.openPage(index);

            // Get page dimensions
            int pageWidth = currentPage.getWidth();
            int pageHeight = currentPage.getHeight();

            // Get screen dimensions - accounting for status bar and action bar
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;
            // The usable height leaves out the toolbar and status bar, so the rendered page fits
            // below them.
            int screenHeight = size.y - getActionBarHeight() - getStatusBarHeight();

            // Calculate scale factor
            float scaleWidth = (float) screenWidth / pageWidth;
            float scaleHeight = (float) screenHeight / pageHeight;
            // Using the smaller ratio fits the whole page while keeping its aspect ratio. For a
            // 612x792 page on a 1080-wide screen with 2000 px of usable height, the ratios are
            // 1.765 and 2.525. That gives a 1080x1397 bitmap.
            float scaleFactor = Math.min(scaleWidth, scaleHeight);

            // Calculate final dimensions
            int finalWidth = (int) (pageWidth * scaleFactor);
            int finalHeight = (int) (pageHeight * scaleFactor);

            // Create bitmap with calculated dimensions
            Bitmap bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

            // Render the page
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfImageView.setImageBitmap(bitmap);

            // The index is saved only after a successful render, so a failure leaves the previous
            // page number in place.
            this.currentPage = index;
            updatePageIndicator();

        } catch (Exception e) {
            Log.e(TAG, "Error rendering PDF page", e);
        } finally {
            // PdfRenderer allows only one open page at a time, so the page is closed here even
            // when rendering throws.
            if (currentPage != null) {
                currentPage.close();
            }
        }
    }


    private void showPreviousPage() {
        // Stays on page 0 instead of asking for index -1.
        if (currentPage > 0) {
            showPage(currentPage - 1);
        }
    }

    // Static entry points used by ExamClickListener
    public static void handlePreviousClick(ExamActivity activity, View view) {
        activity.showPreviousPage();
    }

    public static void handleNextClick(ExamActivity activity, View view) {
        activity.showNextPage();
    }

    private void updatePageIndicator() {
        TextView pageIndicator = findViewById(R.id.page_indicator);
        if (pageIndicator != null) {
            // Displays a 1-based page number: index 0 in a 5-page file reads "Page 1 of 5".
            pageIndicator.setText(String.format(Locale.getDefault(), "Page %d of %d", currentPage + 1, totalPages));
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(upArrow);
        }

        mExam = findViewById(R.id.examTextView01);
        mTimeText = findViewById(R.id.examTextView02);
        pdfImageView = findViewById(R.id.pdf_image_view);
        progressBar = findViewById(R.id.progressBar);
        Button prev_button = findViewById(R.id.prev_button);
        Button next_button = findViewById(R.id.next_button);

        // Set click listeners
        prev_button.setOnClickListener(new ExamClickListener(this, 0));
        next_button.setOnClickListener(new ExamClickListener(this, 1));

        // Restarts at the first question and sets a one-hour limit (3,600,000 ms) on each launch.
        // TIME_UP 0 means the time-up dialog has not yet been shown.
        questionNumber = 0;
        TIME_ALLOWED = 3600000;
        TIME_UP = 0;

        db = new DatabaseHandler(this);

        try {

            db.createDataBase();
            db.openDataBase();

            // If the database steps throw, the catch below only prints the stack trace. The timer
            // still starts, with no question loaded.
            questions = db.getExamQuestions();
            mExam.setText(SUBJECT+" "+EXAM_NO);
            displayCurrentQuestion();


            // The start date and time are recorded only on API 26 and above, because java.time
            // needs it. onFinish uses the same check before reading these values.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                today = ZonedDateTime.now(ZoneId.systemDefault());
                month = today.getMonthValue();
                DATE_STARTED = today.getDayOfMonth() + "-"+today.getMonthValue()+"-" + today.getYear();
                HOUR_STARTED = today.getHour();
                MIN_STARTED = today.getMinute();
                SEC_STARTED = today.getSecond();
                TIME_STARTED = today.format(PlatformCompat.createClockFormatter());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Ticks once a second for the full allowed time.
        myTimer = new CountDownTimer(TIME_ALLOWED, 1000) {

            @Override
            @SuppressLint("NewApi")

            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into hours, minutes and seconds, removing the
                // whole larger units from each. For 3,599,000 ms this gives 00:59:59.
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                mTimeText.setText("Time left: " + hms + " ");
            }

            @Override
            public void onFinish() {

                // The time-up dialog is shown only on the first finish. TIME_UP is then set to 2,
                // which showDialog checks.
                if (TIME_UP == 0) {
                    // This code will only run on devices running Android 8.0 (Oreo) and above
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        today = ZonedDateTime.now(ZoneId.systemDefault());

                        Integer hrs_taken, min_taken, sec_taken;

                        hrs_taken = today.getHour();
                        min_taken = today.getMinute();
                        sec_taken = today.getSecond();

                        // Borrows from the next larger unit like column subtraction. For a start
                        // at 10:50:40 and an end at 11:50:30, seconds become 90 and minutes 49.
                        // Minutes then become 109 and hours 10, so the result is 0 h 59 min 50 s.
                        if (sec_taken < SEC_STARTED) {
                            min_taken--;
                            sec_taken += 60;
                        }

                        if (min_taken < MIN_STARTED) {
                            hrs_taken--;
                            min_taken += 60;
                        }

                        // Adds 24 hours when the exam crosses midnight. For a start at 23:30 and
                        // an end at 00:30, the hour difference becomes 1.
                        if (hrs_taken < HOUR_STARTED) {
                            hrs_taken += 24;
                        }

                        HRS_TAKEN = String.valueOf(hrs_taken - HOUR_STARTED);
                        MIN_TAKEN = String.valueOf(min_taken - MIN_STARTED);
                        SEC_TAKEN = String.valueOf(sec_taken - SEC_STARTED);
                    }
                    showDialogTimeUp("Your time for completing the exam is over.");
                }
                TIME_UP = 2;
            }

        }.start();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                showDialog("Are you sure you want to end the exam?");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching views after the activity is gone. The renderer is
        // then closed to release the descriptor.
        myTimer.cancel();
        closePdfRenderer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);
        builder.setTitle("Exam Session");
        builder.setMessage(msg);
        // Not cancelable, so the dialog can only be dismissed through one of its two buttons.
        builder.setCancelable(false);

        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            // Stops the countdown before leaving, so onFinish cannot raise a time-up dialog over
            // MainActivity.
            myTimer.cancel();
            Intent intent = new Intent(ExamActivity.this, MainActivity.class);
            ExamActivity.this.startActivity(intent);
            ExamActivity.this.finish();
        };

        builder.setPositiveButton("Ok", positiveListener);

        DialogInterface.OnClickListener negativeListener = (dialog, which) -> {
            // If the time ran out while this dialog was open, the time-up dialog is shown now,
            // because onFinish already set TIME_UP to 2.
            if (TIME_UP == 2) {
                showDialogTimeUp("Your time for completing the exam is over. You may now view the results.");
            }
            displayCurrentQuestion();
            dialog.cancel();
        };

        builder.setNegativeButton("Cancel", negativeListener);

        builder.create().show();
    }

    public void showDialogTimeUp(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);
        builder.setTitle("Exam Session");
        builder.setMessage(msg);
        // Has a single button and cannot be cancelled, so the only way out is back to
        // MainActivity.
        builder.setCancelable(false);

        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            Intent intent = new Intent(ExamActivity.this, MainActivity.class);
            ExamActivity.this.startActivity(intent);
            ExamActivity.this.finish();
        };

        builder.setPositiveButton("Ok", positiveListener);

        builder.create().show();
    }

    /**
     * As an inner class, it uses the enclosing activity's progress bar, cache directory and
     * renderer methods directly.
     */
    public class RetrievePdfStream extends AsyncTask<String, Void, File> {

        private final Activity activity;

        public RetrievePdfStream(Activity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the downloaded file only for an HTTP 200 response. Any other status code, or an
         * IOException, yields null, which onPostExecute reports as an unavailable exam.
         */
        @Override
        public File doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // createTempFile picks a unique name in the cache directory, so downloads that
                    // overlap do not write to the same file.
                    File tempFile = File.createTempFile("exam_pdf", ".pdf", getCacheDir());
                    try (InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                         FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        // Copies in 4096-byte chunks until read returns -1. Try-with-resources
                        // closes both streams, even if a read or write throws.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    return tempFile;
                }
            } catch (IOException e) {
                Log.e(TAG, "Error downloading PDF", e);
            }
            return null;
        }

        @Override
        public void onPostExecute(File result) {
            // Runs on the UI thread, so the views can be updated here.
            if (result != null && result.exists()) {
                try {
                    openPdfRenderer(result);
                    // Reopens at the stored index, so a reload keeps the reader on the same page.
                    // If the new file has fewer pages, showPage ignores the index.
                    showPage(currentPage);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Error opening PDF", e);
                    // On this path the progress bar stays visible until the delayed redirect.
                    showErrorAndRedirect("Failed to load PDF");
                }
                // The open descriptor keeps the file readable; the cached copy is not needed again
                result.delete();
            } else {
                showErrorAndRedirect("Exam is not yet available");
            }
        }
    }
}
