/*
 * Hosts FragmentMain in its container and turns an exam picked through the listener registered
 * with SubjectAdapter into a launch of ExamActivity. The chosen exam number is stored in
 * examNumber and EXAM_NO, and schemesEnum is set to examnumber before any ad is shown. When an
 * interstitial is loaded it is shown first, and ExamActivity starts from the ad's dismissal or
 * show-failure callback; otherwise ExamActivity starts at once. Only onCreate requests an ad, so
 * once one has been used, later picks open the exam directly.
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
import com.galnonia.cbcgrade7.Fragments.FragmentMain;
import com.galnonia.cbcgrade7.Listeners.PassExamsListener;
import com.galnonia.cbcgrade7.R;

public class RevisionPapersActivity extends VariableDefinitions {

    private String examNumber;
    private SchemesEnum schemesEnum;

    private InterstitialAd mInterstitialAd;

    // Pads the root view by the system bar insets
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        final Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        return insets;
    }


    /**
     * Loads one interstitial into mInterstitialAd; a failed load leaves the field null, which the
     * exam listener treats as a signal to open the exam directly.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_live_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }


                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null;
                        // Only the examnumber case opens ExamActivity; schemesEnum is set before
                        // the ad is shown, so it is non-null here.
                        switch (schemesEnum) {
                            case examnumber:
                                startActivity(new Intent(RevisionPapersActivity.this, ExamActivity.class));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        // A failed show falls through to the dismissal path, so the chosen exam
                        // still opens.
                        onAdDismissedFullScreenContent();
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
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_revision_papers);

        View container = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(container, RevisionPapersActivity::applyWindowInsets);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set back button color to white
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Tints the up arrow white with SRC_ATOP, so only the arrow's drawn pixels take the
            // colour.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(upArrow);
        }

        loadInterstitial();

        // replace puts FragmentMain in R.id.container, removing any fragment already there.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.replace(R.id.container, new FragmentMain());
        fm.commit();

        //onPass listeners
        SubjectAdapter.BindExamListener(new PassExamsListener() {
            @Override
            public void onpassexams(String message) {
                examNumber = message;
                Log.d("FadeMove", "onPassExams: " + message);
                EXAM_NO = message;
                schemesEnum = SchemesEnum.examnumber;
                // Shows the ad if one is ready and leaves the launch to its callbacks; without a
                // loaded ad the exam opens immediately.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(RevisionPapersActivity.this);
                } else {
                    Intent i = new Intent(RevisionPapersActivity.this, ExamActivity.class);
                    startActivity(i);
                }

            }
        });
    }
}
