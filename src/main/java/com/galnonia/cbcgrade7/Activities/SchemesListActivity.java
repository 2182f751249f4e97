/*
 * Shows the schemes list screen: it lays out an edge-to-edge view with a white back arrow in the
 * toolbar, puts FragmentSchemes in the container, and starts loading an interstitial ad. A
 * callback handed to SchemesListAdapter.BindExamListener receives a subject name and stores it in
 * subjectName. If an ad is loaded, the callback only shows it, and navigation waits for the ad's
 * dismissal or failure to show. Otherwise the callback maps the name straight to a PDF file name
 * and opens WorkSchemesActivity with SCHEME_OF_WORK_SUBJECT_URL plus that name in the
 * "scheme_name" extra. mInterstitialAd is the state both paths share: non-null means the next tap
 * shows an ad, null means it navigates at once.
 */
package com.galnonia.cbcgrade7.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.galnonia.cbcgrade7.DataAdapter.SchemesListAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentSchemes;
import com.galnonia.cbcgrade7.Listeners.PassSubjectNameListener;
import com.galnonia.cbcgrade7.R;

public class SchemesListActivity extends VariableDefinitions {
    /**
     * Subject from the latest callback. It is kept in a field because, when an ad is shown, the
     * dismissal callback reads it later to choose the PDF, so it must be set before show() is
     * called.
     */
    private String subjectName;
    /**
     * File name of the most recently opened scheme. Either switch overwrites it on each navigation
     * before it is appended to the base URL.
     */
    public String filename;
    private SchemesEnum schemesEnum;
    /**
     * The loaded ad. It is null while loading, after a failed load, and after the ad is dismissed
     * or fails to show, and it alone decides whether a tap shows an ad or opens the scheme
     * directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the content draw behind the status and navigation bars, which is why
        // the insets listener below pads the main view by the bar sizes.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_schemes_list);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, SchemesListActivity::applySystemBarPadding);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the back arrow is only configured when an action
        // bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Show back button
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            // SRC_ATOP with white paints every non-transparent pixel of the arrow white while
            // keeping its outline.
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP); // Make arrow white
            actionBar.setHomeAsUpIndicator(drawable); // Set the custom back icon
        }

        // The load is asynchronous and starts here so an ad may be ready by the first tap. It is
        // called only from onCreate in this class, so once an ad has been shown or has failed,
        // every later tap navigates directly.
        loadInterstitial();


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace removes whatever fragment is already in the container before adding
        // FragmentSchemes.
        fragmentTransaction.replace(R.id.container, new FragmentSchemes());
        fragmentTransaction.commit();


        // The listener is passed through SchemesListAdapter's static BindExamListener, and its one
        // method carries the selected subject name into this activity.
        SchemesListAdapter.BindExamListener(new PassSubjectNameListener() {
            @Override
            public void onPassSubjectListener(String subjectname) {
                // Saved before the ad check so the deferred path in onAdDismissedFullScreenContent
                // sees the same subject.
                subjectName = subjectname;
                Log.d("FadeMove", "onPassExams: " + subjectName);
                // With an ad ready, only the ad is shown here. WorkSchemesActivity is started from
                // the full-screen callback once the ad closes, so the user is not navigated twice.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SchemesListActivity.this);

                } else {


                    // A String switch compares with equals, so the match is exact and
                    // case-sensitive. For example, "Mathematics" gives filename
                    // "Mathematics-Grade7-Design.pdf" and a "scheme_name" extra of
                    // SCHEME_OF_WORK_SUBJECT_URL followed by that name, while "mathematics"
                    // matches no case and starts nothing. A null subjectname would throw
                    // NullPointerException.
                    switch (subjectName) {

                        // Every case follows one pattern: set filename, then start
                        // WorkSchemesActivity with the base URL plus filename. The same mapping is
                        // repeated in the dismissal callback, so a subject added or renamed here
                        // must be changed there too, or it opens only when no ad was shown.
                        case "Mathematics":
                            filename = "Mathematics-Grade7-Design.pdf";
                            Intent mathematics = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            mathematics.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(mathematics);

                            break;
                        case "English":
                            filename = "1.pdf";
                            Intent English = new Intent(SchemesListActivity.this,
                                    WorkSchemesActivity.class);
                            English.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(English);
                            break;

                        case "Kiswahili":
                            filename = "Kiswahili-Grade-7-Design.pdf";
                            Intent Kiswahili = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            Kiswahili.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Kiswahili);
                            break;

                        case "Integrated Science":
                            filename = "Integrated-Science-Grade-7-Design.pdf";
                            Intent Integrated = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            Integrated.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Integrated);
                            break;
                        case "Religious Education":
                            filename = "CRE-Grade-7-Design.pdf";
                            Intent Worksheet = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            Worksheet.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Worksheet);
                            break;

                        case "Social Studies":
                            filename = "Social-Studies-Grade-7-Design.pdf";
                            Intent Social = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            Social.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Social);
                            break;
                        case "Health Education":
                            filename = "Health-Education-Grade-7-Design.pdf";
                            Intent healthEducation = new Intent(SchemesListActivity.this,
                                    WorkSchemesActivity.class);
                            healthEducation.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(healthEducation);
                            break;
                        case "Business Studies":
                            filename = "Business-Studies-Grade-7-Design.pdf";
                            Intent businessStudies = new Intent(SchemesListActivity.this,
                                    WorkSchemesActivity.class);
                            businessStudies.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(businessStudies);
                            break;
                        case "Agriculture":
                            filename = "Agriculture-Grade-7-Design.pdf";
                            Intent Agriculture = new Intent(SchemesListActivity.this,
                                    WorkSchemesActivity.class);
                            Agriculture.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Agriculture);
                            break;
                        case "Sports and Physical Education":
                            filename = "Sports-and-Physical-7-Design.pdf";
                            Intent PE = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            PE.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(PE);
                            break;
                        case "Pre-Technical Studies":
                            filename = "PRE-TECH_Grade-7_Updated-Lesson-Plan.pdf";
                            Intent Technical = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            Technical.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(Technical);
                            break;


                    }
                }

            }
        });


    }

    /**
     * Pads the view by the system-bar insets on each side so edge-to-edge content is not hidden
     * under the bars. It returns the insets unchanged rather than a consumed copy.
     */
    private static WindowInsetsCompat applySystemBarPadding(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Requests one interstitial using the ad unit id in the interstitial_live_id string resource.
     * The result arrives later in one of the two load callbacks below, which set or clear
     * mInterstitialAd.
     */
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_live_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Storing the ad makes the next subject tap show it instead of navigating.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                        // The full-screen callback is attached as soon as the ad loads, before any
                        // show() call, so dismissal is always observed.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.

                                mInterstitialAd = null;

                                // subjectName was assigned in onPassSubjectListener just before
                                // show(), so it holds the tapped subject here. This switch must
                                // mirror the one in that listener, case for case.
                                switch (subjectName) {

                                    case "Mathematics":
                                        filename = "Mathematics-Grade7-Design.pdf";
                                        Intent mathematics = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        mathematics.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(mathematics);

                                        break;

                                    case "English":
                                        filename = "1.pdf";
                                        Intent English = new Intent(SchemesListActivity.this,
                                                WorkSchemesActivity.class);
                                        English.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(English);
                                        break;

                                    case "Kiswahili":
                                        filename = "Kiswahili-Grade-7-Design.pdf";
                                        Intent Kiswahili = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        Kiswahili.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Kiswahili);
                                        break;

                                    case "Integrated Science":
                                        filename = "Integrated-Science-Grade-7-Design.pdf";
                                        Intent Integrated = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        Integrated.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Integrated);
                                        break;
                                    case "Religious Education":
                                        filename = "CRE-Grade-7-Design.pdf";
                                        Intent Worksheet = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        Worksheet.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Worksheet);
                                        break;

                                    case "Social Studies":
                                        filename = "Social-Studies-Grade-7-Design.pdf";
                                        Intent Social = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        Social.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Social);
                                        break;
                                    case "Health Education":
                                        filename = "Health-Education-Grade-7-Design.pdf";
                                        Intent healthEducation = new Intent(SchemesListActivity.this,
                                                WorkSchemesActivity.class);
                                        healthEducation.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(healthEducation);
                                        break;
                                    case "Business Studies":
                                        filename = "Business-Studies-Grade-7-Design.pdf";
                                        Intent businessStudies = new Intent(SchemesListActivity.this,
                                                WorkSchemesActivity.class);
                                        businessStudies.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(businessStudies);
                                        break;
                                    case "Agriculture":
                                        filename = "Agriculture-Grade-7-Design.pdf";
                                        Intent Agriculture = new Intent(SchemesListActivity.this,
                                                WorkSchemesActivity.class);
                                        Agriculture.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Agriculture);
                                        break;
                                    case "Sports and Physical Education":
                                        filename = "Sports-and-Physical-7-Design.pdf";
                                        Intent PE = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        PE.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(PE);
                                        break;
                                    case "Pre-Technical Studies":
                                        filename = "PRE-TECH_Grade-7_Updated-Lesson-Plan.pdf";
                                        Intent Technical = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                        Technical.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                        startActivity(Technical);
                                        break;


                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                // When the ad cannot be shown, this reuses the dismissal handler
                                // so the user still reaches the chosen scheme instead of being
                                // left on the list.
                                onAdDismissedFullScreenContent();
                            }

                            // This override and the two below only call super and add no
                            // behaviour.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a failed load the field stays null, so every tap opens the scheme
                        // directly. No new load is requested in this class.
                        Log.d("FadeMove", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

    }
}
