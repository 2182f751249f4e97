/*
 * Shows a scheme-of-work PDF, downloaded from the URL in the "scheme_name" intent extra, one page
 * at a time, along with a banner ad and a download that is gated by a rewarded ad. onCreate wires
 * up the views and buttons, starts loading a rewarded interstitial ad, and then runs
 * RetrievePdfStream. That task saves the PDF to a temp file in the cache on a worker thread, then
 * opens it with PdfRenderer on the UI thread and renders the page at currentPage. The renderer,
 * its file descriptor, currentPage and totalPages are shared by all page methods, so
 * openPdfRenderer must run before showPage, and closePdfRenderer frees both handles. If loading
 * fails, a snackbar appears and the activity returns to MainActivity two seconds later.
 */
package com.galnonia.cbcgrade7.Activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.MainActivity;
import com.galnonia.cbcgrade7.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public  class WorkSchemesActivity extends VariableDefinitions
{


    private ImageView pdfImageView;
    private ProgressBar progressBar;
    private TextView txtSchemesOfWork;
    private AdView mAdView;

    /**
     * The descriptor stays open while pdfRenderer exists, because the renderer reads pages from it
     * on demand.
     */
    private ParcelFileDescriptor parcelFileDescriptor;
    private PdfRenderer pdfRenderer;
    /**
     * Zero-based index of the page on screen. It changes only after a page renders without error.
     */
    private int currentPage = 0;
    private int totalPages = 0;

    /**
     * schemeURL is the URL taken from the intent. currentSchemeUrl holds the URL that was last
     * sent for display, and downloadPdf uses it.
     */
    private String schemeURL,currentSchemeUrl;

    String  schemeOfWork;

    String scheme_file_name="";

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
                Log.e("FadeMove", "Error closing file descriptor", e);
            }
            parcelFileDescriptor = null;
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openPdfRenderer(File file) throws IOException {
        closePdfRenderer();
        parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        if (parcelFileDescriptor != null) {
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            totalPages = pdfRenderer.getPageCount();
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showPage(int index) {
        if (pdfRenderer != null && index >= 0 && index < totalPages) {
            PdfRenderer.Page page = null;
            try {
                page = pdfRenderer.openPage(index);
                int pdfWidth = page.getWidth();
                int pdfHeight = page.getHeight();

                // Get screen dimensions
                Display display = getWindowManager().getDefaultDisplay();
                Point screenSize = new Point();
                display.getSize(screenSize);
                int screenWidth = screenSize.x;
                // Subtracts the action bar and status bar heights, so the bitmap fits the space
                // the window has left for content.
                int screenHeight = screenSize.y - getActionBarHeight()-getStatusBarHeight() ;

                // Calculate scale to fit screen while maintaining aspect ratio
                float scale = Math.min((float)screenWidth/pdfWidth, (float)screenHeight/pdfHeight);
                int newWidth = (int)(pdfWidth * scale);
                int newHeight = (int)(pdfHeight * scale);

                Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pdfImageView.setImageBitmap(bitmap);
                // currentPage is updated only after a successful render, so a failed page keeps
                // the earlier index and the indicator.
                currentPage = index;
                updatePageIndicator();

            } catch (Exception e) {
                Log.e("FadeMove", "Error rendering PDF page", e);
            } finally {
                if (page != null) page.close();
            }
        }
    }
    private void showNextPage() {
        // With totalPages at 0 and currentPage at 0, the test 0 < -1 is false, so nothing happens
        // before a document loads.
        if (currentPage < totalPages - 1) {
            showPage(currentPage + 1);
        }
    }
    private void showPreviousPage() {
        if (currentPage > 0) {
            showPage(currentPage - 1);
        }
    }
    private void updatePageIndicator() {
        TextView pageIndicator = findViewById(R.id.page_indicator);
        if (pageIndicator != null) {
            // Shows the one-based page number. For example, currentPage 0 of 5 pages reads "Page 1
            // of 5".
            pageIndicator.setText(String.format(Locale.getDefault(), "Page %d of %d",
                    currentPage + 1, totalPages));
        }
    }
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. It returns 0 when the resource id is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    private int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute to pixels, or returns 0 when the theme does
        // not define it.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                    getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    private File currentPdfFile; // Stores the downloaded PDF file

    // AsyncTask to download and display PDF
    public class RetrievePdfStream extends AsyncTask<String, Void, File> {
        private final Activity activity;

        public RetrievePdfStream(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public File doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    urlConnection.disconnect();
                    return null;
                }

                // A new uniquely named temp file in the app cache is created for each download, so
                // repeated loads do not overwrite one another.
                File pdfFile = File.createTempFile("scheme_pdf", ".pdf", getCacheDir());
                try (InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                     FileOutputStream fileOutputStream = new FileOutputStream(pdfFile)) {

                    // Copies in 4 KB chunks until read returns -1. try-with-resources closes both
                    // streams even if the copy fails.
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                    }
                }

                return pdfFile;
            } catch (IOException e) {
                Log.e("FadeMove", "Error downloading PDF", e);
                return null;
            }
        }

        @Override
        public void onPostExecute(File pdfFile) {
            // The renderer is opened here, on the UI thread, because showPage updates the
            // ImageView.
            if (pdfFile != null && pdfFile.exists()) {
                currentPdfFile = pdfFile; // Store the downloaded file
                try {
                    openPdfRenderer(pdfFile);
                    showPage(currentPage);
                    progressBar.setVisibility(View.GONE);
                } catch (IOException e) {
                    showErrorAndRedirect("Failed to load PDF");
                }
            } else {
                showErrorAndRedirect("Scheme not available");
            }
        }
    }

    private void showErrorAndRedirect(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        // The no-argument Handler posts on the calling thread's looper. This works because callers
        // run on the UI thread.
        new Handler().postDelayed(this::onErrorRedirectTimeout, 2000);
    }
    private void onErrorRedirectTimeout() {
        startActivity(new Intent(WorkSchemesActivity.this, MainActivity.class));
        this.finish();
    }

    private void displayCurrentSchemeOfWork()
    {

        // Records the URL being shown, so a later download fetches the same document that was
        // displayed.
        currentSchemeUrl = schemeURL;
        Log.d("FadeMove","displayCurrentSchemeOfWork: " + schemeURL);
        try
        {
            // A new task instance is built on every call, because an AsyncTask can be executed
            // only once.
            new RetrievePdfStream(this).execute(schemeURL);

        }
        catch (Exception error)
        {
            Log.d("FadeMove","Display question failed",  error);
            Toast.makeText(WorkSchemesActivity.this , "Failed to load Url :" +error.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Enqueues a system download for the URL shown on screen instead of copying the cached temp
     * file. Any exception, such as a null URL or a scheme that DownloadManager.Request rejects,
     * ends in a "Download failed" toast.
     */
    private void downloadPdf() {
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            String pdfUrl = currentSchemeUrl; // Use URL directly instead of file
            Log.d("FadeMove", "downloadPdf: " + pdfUrl);

            // Get filename from URL or use default
            String fileName = getFileNameFromUrl(pdfUrl);
            // A missing name, an empty name (from a URL ending in "/"), or one not ending in
            // ".pdf" is replaced by "Scheme_" plus SUBJECT plus the current milliseconds plus
            // ".pdf".
            if (fileName == null || !fileName.endsWith(".pdf")) {
                fileName = "Scheme_" + SUBJECT + "_" + System.currentTimeMillis() + ".pdf";
            }

            Uri downloadUri = Uri.parse(pdfUrl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri); // Use Uri version

            request.setTitle(SUBJECT + " Scheme of Work")
                    .setDescription("Downloading PDF file")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true);

            // Save into the app's external Downloads directory
            request.setDestinationUri(Uri.fromFile(new File(
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)));

            downloadManager.enqueue(request);
            Toast.makeText(this, "Download started!", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, "Download failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("DownloadError", "Download failed", e);
        }
    }

    // Helper method to extract filename from URL
    private String getFileNameFromUrl(String url) {
        try {
            String filename = url.substring(url.lastIndexOf('/') + 1);
            if (filename.contains("?")) {
                filename = filename.substring(0, filename.indexOf("?"));
            }
            return filename;
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        closePdfRenderer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Retries the download only for request code 1001 with its first result granted. Any other
        // result, including an empty grant array, shows "Permission not granted".
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPdf(); // Retry download
        } else {
            Toast.makeText(this, "Permission not granted", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Holds at most one loaded ad. It is null while loading, after showing, or after a failure,
     * and showAdBeforeDownload checks this.
     */
    private RewardedInterstitialAd mRewardedInterstitialAd = null;

    private void onPreviousClicked(View view) {
        showPreviousPage();
    }

    private void onNextClicked(View view) {
        showNextPage();
    }

    private void onDownloadClicked(View view) {
        showAdBeforeDownload();
    }


    private void onAdBeforeDownloadRewarded(RewardItem reward) {
        downloadPdf();
    }
    // Static entry points used by the click listeners and ad callbacks
    public static void handlePreviousClick(WorkSchemesActivity activity, View view) {
        activity.onPreviousClicked(view);
    }

    public static void handleNextClick(WorkSchemesActivity activity, View view) {
        activity.onNextClicked(view);
    }

    public static void handleDownloadClick(WorkSchemesActivity activity, View view) {
        activity.onDownloadClicked(view);
    }

    public static void handleAdDownloadComplete(WorkSchemesActivity activity, RewardItem reward) {
        activity.onAdBeforeDownloadRewarded(reward);
    }

    public static void handleErrorRedirect(WorkSchemesActivity activity) {
        activity.onErrorRedirectTimeout();
    }


    /**
     * Loads a rewarded interstitial ad and loads a new one once it is dismissed or fails to show.
     */
    private void loadRewardedInterstitialAd()
    {
        // Once a loaded ad is dismissed or fails to show, the reference is cleared and another
        // load starts right away. After a failed load nothing retries until showAdBeforeDownload
        // is called again.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(this,
                getString(R.string.rewarded_interstitial_live_id),
                adRequest,
                new RewardedInterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd)
                    {
                        mRewardedInterstitialAd = rewardedInterstitialAd;
                        mRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent()
                            {
                                // clear the reference
                                mRewardedInterstitialAd = null;


                                // preload next ad
                                loadRewardedInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error)
                            {
                                // clear the reference
                                mRewardedInterstitialAd = null;


                                // preload next ad
                                loadRewardedInterstitialAd();
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        mRewardedInterstitialAd = null;

                    }
                });
    }
    /**
     * Shows an ad and, once it is completed, downloads the PDF Scheme file to local storage.
     */
    private void showAdBeforeDownload()
    {
        // The download starts only from the reward callback, so closing the ad early gives no
        // download. When no ad is ready, a load starts and the user has to tap download again.
        if (mRewardedInterstitialAd != null)
        {
            mRewardedInterstitialAd.show(this,
                    reward -> handleAdDownloadComplete(this, reward));
        }
        else
        {
            Toast.makeText(this     , "Ad not ready", Toast.LENGTH_SHORT).show();
            loadRewardedInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schemes);

        Toolbar toolbar = findViewById(R.id.toolbarSchemes);
        setSupportActionBar(toolbar);

        // Customize the toolbar with an icon
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Enable back button

            // Load the icon and apply a color filter
            Drawable toolbarIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            // Tints the back-arrow drawable white. ContextCompat.getDrawable can return null, and
            // this line assumes it does not.
            toolbarIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            // Set the icon with the color filter
            actionBar.setHomeAsUpIndicator(toolbarIcon);
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Views must be looked up before displayCurrentSchemeOfWork runs, because
        // RetrievePdfStream.onPreExecute uses progressBar right away.
        pdfImageView = findViewById(R.id.pdf_image_view);
        txtSchemesOfWork = findViewById(R.id.txtSchemesOfWork);
        progressBar = findViewById(R.id.progressBar);

        Button prevButton = findViewById(R.id.prev_button);
        Button nextButton = findViewById(R.id.next_button);
        Button downloadButton = findViewById(R.id.btnDownload);

        // Action codes 0, 1 and 2 map to previous page, next page and download in
        // WorkSchemesClickListener.
        prevButton.setOnClickListener(new WorkSchemesClickListener(this, 0));
        nextButton.setOnClickListener(new WorkSchemesClickListener(this, 1));
        downloadButton.setOnClickListener(new WorkSchemesClickListener(this, 2));

        // A missing extra leaves schemeURL null, so the download task fails and the error redirect
        // runs.
        schemeURL = getIntent().getStringExtra("scheme_name");
        Log.d("FadeMove","onCreate: " + VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL);
        txtSchemesOfWork.setText(SUBJECT +  " Schemes of Work");

        loadRewardedInterstitialAd();

        displayCurrentSchemeOfWork();

        // Back navigation clears the scheme fields, opens MainActivity and finishes this activity
        // instead of using the default back behavior.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                schemeURL = "";
                scheme_file_name="";
                final Intent intent = new Intent(WorkSchemesActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
