/*
 * Shows the exams-with-answers list by placing FragmentWithAnswers in the container and, in an
 * edge-to-edge layout with a white back arrow, starting an interstitial ad load. A callback handed
 * to SubjectAdapter.BindExamListener receives an exam value and stores it in the static
 * VariableDefinitions.EXAM_NO. It marks schemesEnum as examnumber, then either shows the loaded ad
 * or opens ExamActivityWithAnswers at once. When an ad is shown, the activity is opened from the
 * ad's dismissal or failure-to-show callback instead. mInterstitialAd being null or not decides
 * which path a tap takes.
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
import com.galnonia.cbcgrade7.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentWithAnswers;
import com.galnonia.cbcgrade7.Listeners.PassExamsListener;
import com.galnonia.cbcgrade7.R;

public class WithAnswersActivity extends VariableDefinitions {
    /**
     * Set to examnumber on every tap, before any ad is shown. The dismissal callback switches on
     * it to decide whether to navigate.
     */
    private SchemesEnum schemesEnum;
    private InterstitialAd mInterstitialAd;

    /**
     * Latest exam value received from the listener, copied into VariableDefinitions.EXAM_NO.
     */
    private String examNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is paired with the insets listener below, which pads the main view
        // out from under the system bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_with_answers);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, WithAnswersActivity::applySystemBarPadding);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Show back button
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP); // Make arrow white
            actionBar.setHomeAsUpIndicator(drawable); // Set the custom back icon
        }
        // Asynchronous load started once per onCreate. After the ad is used or the load fails,
        // taps open the exam directly.
        loadInterstitial();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.container, new FragmentWithAnswers());
        fragmentTransaction.commit();


        // The listener is passed through SubjectAdapter's static BindExamListener, and its method
        // carries the chosen exam into this activity.
        SubjectAdapter.BindExamListener(new PassExamsListener() {
            @Override
            public void onpassexams(String exams) {
                examNumber = exams;
                Log.d("FadeMove", "onPassExams: " + examNumber);
                // The Intents started below carry no extras, so the exam value reaches other code
                // only through this static field. It is assigned before either path runs.
                VariableDefinitions.EXAM_NO = examNumber;
                // Assigned before show() so the dismissal switch never sees null, since switching
                // on a null enum would throw NullPointerException.
                schemesEnum = SchemesEnum.examnumber;

                // With an ad ready, only the ad is shown here, and ExamActivityWithAnswers is
                // opened when the ad closes or fails to show.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(WithAnswersActivity.this);

                } else {
                    Intent downloadPDF = new Intent(WithAnswersActivity.this, ExamActivityWithAnswers.class);
                    startActivity(downloadPDF);
                }

            }
        });
    }

    /**
     * Pads the view by the system-bar insets on each side and returns the insets unchanged.
     */
    private static WindowInsetsCompat applySystemBarPadding(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Requests one interstitial using the ad unit id in the interstitial_test_id string resource.
     * The outcome arrives asynchronously in the callbacks below.
     */
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_test_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Storing the ad makes the next tap show it instead of navigating
                        // directly.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {


                                // Called when fullscreen content is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.

                                mInterstitialAd = null;

                                // Only examnumber starts ExamActivityWithAnswers, and any other
                                // value closes the ad without navigating.
                                switch (schemesEnum) {

                                    case examnumber:
                                        Intent downloadPDF = new Intent(WithAnswersActivity.this, ExamActivityWithAnswers.class);
                                        startActivity(downloadPDF);
                                        break;

                                    default:
                                        break;

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                // A failure to show runs the dismissal handler, so the exam still
                                // opens.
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
                        // The field stays null after a failed load, so taps open the exam at once,
                        // and no retry is made here.
                        Log.d("FadeMove", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

    }
}
