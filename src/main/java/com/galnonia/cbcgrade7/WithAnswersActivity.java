/*
 * Shows the list of exams that come with answers, and sends the user to the exam screen once an
 * exam is picked, with an interstitial ad shown first when one is ready. onCreate adds
 * FragmentWithAnswers to the container, starts loading the ad, and registers a listener with
 * SubjectAdapter. When an exam is picked, the listener stores the exam number and sets
 * schemesEnum. It then either shows the loaded ad or starts ExamActivityWithAnswers at once. After
 * the ad is dismissed, the dismissal callback reads schemesEnum to start that same activity, so
 * the listener must set it before calling show.
 */
package com.galnonia.cbcgrade7;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galnonia.cbcgrade7.Activities.ExamActivityWithAnswers;
import com.galnonia.cbcgrade7.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentWithAnswers;
import com.galnonia.cbcgrade7.Listeners.PassExamsListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class WithAnswersActivity extends VariableDefinitions {
    /**
     * Set by the exam listener before the ad is shown, so it holds a value whenever the dismissal
     * callback switches on it.
     */
    private SchemesEnum schemesEnum;
    private String examNumber;
    /**
     * Null until a load succeeds, and set back to null after dismissal, a failed show or a failed
     * load. The listener uses this to choose between showing the ad and going straight to the
     * exam.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Pads the root view by the system bar sizes so edge-to-edge content is not drawn under the
     * status or navigation bar. The insets are returned unconsumed.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets) {
        Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(i.left, i.top, i.right, i.bottom);
        return insets;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so an exam picked before onAdLoaded runs goes straight to
        // ExamActivityWithAnswers.
        InterstitialAd.load(this,getString(R.string.interstitial_live_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared first because an interstitial is used once. Only
                        // loadInterstitial sets this field, and it is called once in onCreate, so
                        // later picks in this activity skip the ad.
                        mInterstitialAd = null;
                        // Called when ad is dismissed.
                        switch (schemesEnum) {
                            // examnumber is the only case handled; any other value closes the ad
                            // without starting a screen.
                            case examnumber:
                                Intent i=new Intent(WithAnswersActivity.this, ExamActivityWithAnswers.class);
                                startActivity(i);
                                break;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        // Called when ad fails to show.
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.

                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_with_answers);
        // Pairs with EdgeToEdge.enable above: without this padding, the toolbar would sit under
        // the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main), WithAnswersActivity::applyPadding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Show the back arrow
            // The arrow drawable is tinted white with SRC_ATOP so it shows against the toolbar.
            Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(backArrow);
        }
        // Started before the fragment and listener are set up, so the ad has the most time to load
        // before the first pick.
        loadInterstitial();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentWithAnswers examFragment = new FragmentWithAnswers();
        fragmentTransaction.add(R.id.container, examFragment);
        fragmentTransaction.commit();

        SubjectAdapter.BindExamListener(new PassExamsListener() {
            @Override
            public void onpassexams(String pass_exams) {

                examNumber = pass_exams;
                Log.d("FadeMove", "onPassExams: " + pass_exams);
                // The intent carries no extras; the picked exam is kept in the inherited EXAM_NO
                // field.
                EXAM_NO = pass_exams;
                schemesEnum = SchemesEnum.examnumber;

                if (mInterstitialAd != null) {
                    // Show the ad.
                    mInterstitialAd.show(WithAnswersActivity.this);
                } else {
                    // Proceed to the next level.
                    Intent i = new Intent(WithAnswersActivity.this, ExamActivityWithAnswers.class);
                    startActivity(i);

                }
            }
        });

    }
}
