package com.galnonia.cbcgrade7;

import H.c_2;

import L1.a_2;

import P.E0_2;
import P.M_2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.r_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.X_2;

import com.galnonia.cbcgrade7.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.Fragments.FragmentMain;
import com.galnonia.cbcgrade7.Listeners.PassExamsListener;

import l.k_2;

import z1.f_2;
import z1.j_2;

public class RevisionPapersActivity extends VariableDefinitions {

    private String examNumber;
    private SchemesEnum schemesEnum;

    private a_2 mInterstitialAd;

    public static E0_2 applyInsets(View view, E0_2 insets) {
        return applyWindowInsets(view, insets);
    }

    // Pads the root view by the system bar insets
    private static E0_2 applyWindowInsets(View view, E0_2 insets) {
        final c_2 barInsets = insets.a.f(7);
        view.setPadding(barInsets.a, barInsets.b, barInsets.c, barInsets.d);
        return insets;
    }


    private void loadInterstitial() {
        k_2 builder;

        builder = new k_2();

        f_2 adRequest = new f_2(builder);
        a_2.a(this, getString(R_2.string.interstitial_live_id), adRequest, new B1.a_2() {
            @Override
            public void onAdLoaded(Object interstitialAd) {
                onAdLoaded((a_2) interstitialAd);
            }

            public void onAdLoaded(a_2 interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
                mInterstitialAd.b(new j_2() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }


                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null;
                        switch (schemesEnum) {
                            case examnumber:
                                startActivity(new Intent(RevisionPapersActivity.this, ExamActivity.class));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(z1.a_2 adError) {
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
            public void onAdFailedToLoad(z1.k_2 loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r_2.a(this);
        setContentView(R_2.layout.activity_revision_papers);

        View container = findViewById(R_2.id.main);
        M_2.u(container, RevisionPapersActivity::applyInsets);

        Toolbar toolbar = findViewById(R_2.id.toolbar);
        setSupportActionBar(toolbar);
        g.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set back button color to white
            actionBar.m(true);
            Drawable upArrow = F.a_2.b(this, R_2.drawable.ic_arrow_back);
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.o(upArrow);
        }

        loadInterstitial();

        X_2 fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 fm = new androidx.fragment.app.a_2(fragmentManager);
        fm.g(new FragmentMain(), R_2.id.container);
        fm.d(false);

        //onPass listeners
        SubjectAdapter.BindExamListener(new PassExamsListener() {
            @Override
            public void onpassexams(String message) {
                examNumber = message;
                Log.d("FadeMove", "onPassExams: " + message);
                EXAM_NO = message;
                schemesEnum = SchemesEnum.examnumber;
                if (mInterstitialAd != null) {
                    mInterstitialAd.c(RevisionPapersActivity.this);
                } else {
                    Intent i = new Intent(RevisionPapersActivity.this, ExamActivity.class);
                    startActivity(i);
                }

            }
        });
    }
}
