/*
 * Shows a scheme-of-work PDF downloaded from the URL passed in the "scheme_name" intent extra.
 * onCreate sets up the toolbar, banner ad and title, then runs RetrievePdfStream. That task opens
 * the HTTP connection off the main thread and gives the buffered stream to the PDFView on the main
 * thread. If the response is not 200, or an IOException occurs, it shows a "not yet available"
 * message and returns to MainActivity two seconds later.
 */
package com.galnonia.cbcgrade7;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WorkSchemesActivity extends VariableDefinitions {
    PDFView pdfView;
    private AdView mAdView;
    String schemeURL="";
    private TextView txtSchemesOfWork;
    private void displayCurrentSchemeOfWork() {

        try {
            // execute runs doInBackground on a worker thread, so this catch only sees failures in
            // starting the task. Network errors are handled inside the task.
            new RetrievePdfStream(this).execute(schemeURL);

        } catch (Exception e) {
            Toast.makeText(this, "Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        schemeURL="";
        // MainActivity is started on top of the default back handling.
        startActivity(new Intent(this, MainActivity.class));
    }

    public class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {
        /**
         * Kept so onPostExecute can find the root view and start or finish screens.
         */
        private final Activity activity;

        public RetrievePdfStream(Activity activity) {
            this.activity = activity;
        }

        @Override
        public InputStream doInBackground(String... urls) {
            InputStream inputStream = null;
            try {
                // A malformed URL makes this throw MalformedURLException, which is an IOException,
                // so it ends in the not-available branch.
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request. Only HTTP 200 yields a stream; any other code
                // returns null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The connection stays open because PDFView reads this stream after the task
                    // returns.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                Log.e("FadeMove", "Error downloading PDF", e);
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                pdfView.fromStream(inputStream).load();
            } else {
                // android.R.id.content is the frame that holds the layout, which Snackbar needs as
                // an anchor.
                View rootView = activity.findViewById(android.R.id.content);

                // Check if the rootView is not null before creating Snackbar
                if (rootView != null) {
                    Snackbar.make(rootView, "Scheme of work is not yet available", Snackbar.LENGTH_SHORT).show();
                } else {
                    // Fallback to a Toast if the rootView is null
                    Toast.makeText(activity, "Scheme of work is not yet available", Toast.LENGTH_SHORT).show();
                }
                // The no-argument Handler binds to the current thread's looper. onPostExecute runs
                // on the main thread, so the runnable runs there too.
                Handler mainHandler = new Handler();
                final Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(activity, MainActivity.class);
                        activity.startActivity(i);
                        // Finishing this screen stops back from MainActivity returning to the
                        // empty viewer.
                        activity.finish();
                    }
                };
                // The 2000 ms delay keeps the message visible before leaving the screen.
                mainHandler.postDelayed(myRunnable, 2000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schemes);

        Toolbar toolbar = findViewById(R.id.toolbarSchemes);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Show the back arrow
            Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(backArrow);
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pdfView = findViewById(R.id.schemesOfWork);
        txtSchemesOfWork = findViewById(R.id.txtSchemesOfWork);
        // The "scheme_name" extra holds the PDF's URL, not a display name.
        schemeURL=getIntent().getStringExtra("scheme_name");
        Log.d("FadeMove", "onCreate: " + VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL);
        // SUBJECT is an inherited field, so the title shows whichever subject was set before this
        // screen opened.
        txtSchemesOfWork.setText(SUBJECT + " Schemes of Work");
        displayCurrentSchemeOfWork();

    }

}
