package com.galnonia.cbcgrade7;

import H.c_2;

import L1.a_2;

import P.M_2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.r_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.X_2;

import com.galnonia.cbcgrade7.DataAdapter.SchemesListAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.Fragments.FragmentSchemes;
import com.galnonia.cbcgrade7.Listeners.PassSubjectNameListener;

import l.k_2;

import z1.f_2;
import z1.j_2;

public class SchemesListActivity extends VariableDefinitions {
    public String filename;

    private SchemesEnum schemesEnum;
    private String subjectName;
    private a_2 mInterstitialAd;

    private void loadInterstitial(){
        k_2 adBuilder = new k_2();
        f_2 interstitialAdRequest = new f_2(adBuilder);
        a_2.a(this, getString(R.string.interstitial_live_id), interstitialAdRequest, new B1.a_2() {
            @Override
            public void onAdFailedToLoad(z1.k_2 loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(a_2 interstitialAd) {

                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");

                mInterstitialAd.b(new j_2() {
                    @Override
                    public void onAdClicked() {
                        // Code to be executed when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        switch (subjectName) {
                            case "Mathematics":
                                filename = "Mathematics-Grade7-Design.pdf";
                                Intent mathemIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                mathemIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(mathemIntent);
                                break;
                            case "English":
                                filename = "1.pdf";
                                Intent engIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                engIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(engIntent);
                                break;
                            case "Kiswahili":
                                filename = "Kiswahili-Grade-7-Design.pdf";
                                Intent kiswaIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                kiswaIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(kiswaIntent);
                                break;
                            case "Integrated Science":
                                filename = "Integrated-Science-Grade-7-Design.pdf";
                                Intent inteScienceIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                inteScienceIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(inteScienceIntent);
                                break;
                            case "Agriculture":
                                filename = "Agriculture-Grade-7-Design.pdf";
                                Intent agricultureIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                agricultureIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(agricultureIntent);
                                break;
                            case "Religious Education":
                                filename = "CRE-Grade-7-Design.pdf";
                                Intent cre_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                cre_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(cre_Intent);
                                break;
                            case "Social Studies":
                                filename = "Social-Studies-Grade-7-Design.pdf";
                                Intent social_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                social_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(social_Intent);
                                break;
                            case "Health Education":
                                filename = "Health-Education-Grade-7-Design.pdf";
                                Intent health_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                health_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(health_Intent);
                                break;
                            case "Pre-Technical Studies":
                                filename = "PRE-TECH_Grade-7_Updated-Lesson-Plan.pdf";
                                Intent techinical_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                techinical_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(techinical_Intent);
                                break;
                            case "Sports and Physical Education":
                                filename = "Sports-and-Physical-7-Design.pdf";
                                Intent physical_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                physical_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(physical_Intent);
                                break;
                            case "Business Studies":
                                filename = "Business-Studies-Grade-7-Design.pdf";
                                Intent business_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                                business_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                                startActivity(business_Intent);
                                break;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(z1.a_2 adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r_2.a(this);
        setContentView(R.layout.activity_schemes_list);
        M_2.u(findViewById(R.id.main), (v, insets) -> {
            c_2 systemBars = insets.a.f(7);
            v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
            return insets;
        });
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        g.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.m(true);
            Drawable icon = F.a_2.b(this, R.drawable.ic_arrow_back);
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.o(icon);
        }

        loadInterstitial();
        X_2 fragmentManger = getSupportFragmentManager();
        fragmentManger.getClass();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManger);
        fragmentTransaction.g(new FragmentSchemes(),R.id.container);
        fragmentTransaction.d(false);

        SchemesListAdapter.BindExamListener(new PassSubjectNameListener() {
            @Override
            public void onPassSubjectListener(String subjectName) {
                SchemesListActivity.this.subjectName = subjectName;
                Log.d("FadeMove", "onPassExams: "+subjectName);

                if (mInterstitialAd != null) {
                    mInterstitialAd.c(SchemesListActivity.this);
                } else {
                    switch (SchemesListActivity.this.subjectName) {
                        case "Mathematics":
                            filename = "Mathematics-Grade7-Design.pdf";
                            Intent mathemIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            mathemIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(mathemIntent);
                            break;
                        case "English":
                            filename = "1.pdf";
                            Intent engIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            engIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(engIntent);
                            break;
                        case "Kiswahili":
                            filename = "Kiswahili-Grade-7-Design.pdf";
                            Intent kiswaIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            kiswaIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(kiswaIntent);
                            break;
                        case "Integrated Science":
                            filename = "Integrated-Science-Grade-7-Design.pdf";
                            Intent interScienceIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            interScienceIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(interScienceIntent);
                            break;
                        case "Agriculture":
                            filename = "Agriculture-Grade-7-Design.pdf";
                            Intent agricultureIntent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            agricultureIntent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(agricultureIntent);
                            break;
                        case "Religious Education":
                            filename = "CRE-Grade-7-Design.pdf";
                            Intent cre_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            cre_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(cre_Intent);
                            break;
                        case "Social Studies":
                            filename = "Social-Studies-Grade-7-Design.pdf";
                            Intent social_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            social_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(social_Intent);
                            break;
                        case "Health Education":
                            filename = "Health-Education-Grade-7-Design.pdf";
                            Intent health_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            health_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(health_Intent);
                            break;
                        case "Pre-Technical Studies":
                            filename = "PRE-TECH_Grade-7_Updated-Lesson-Plan.pdf";
                            Intent techinical_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            techinical_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(techinical_Intent);
                            break;
                        case "Sports and Physical Education":
                            filename = "Sports-and-Physical-7-Design.pdf";
                            Intent physical_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            physical_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(physical_Intent);
                            break;
                        case "Business Studies":
                            filename = "Business-Studies-Grade-7-Design.pdf";
                            Intent business_Intent = new Intent(SchemesListActivity.this, WorkSchemesActivity.class);
                            business_Intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL + filename);
                            startActivity(business_Intent);
                            break;
                    }
                }


            }
        });
    }
}
