/*
 * Opens a subject's scheme-of-work PDF in WorkSchemesActivity when SchemesListAdapter passes a
 * subject name, and may show an interstitial ad first. onCreate sets up the edge-to-edge layout
 * and toolbar, starts one ad load, puts FragmentSchemes in the container, and registers the
 * subject-name listener. When an ad is loaded, a tap only stores the name and shows the ad. The
 * ad's dismiss callback, or its show-failure callback, then runs the subject switch. Without a
 * loaded ad, the listener runs the same switch at once. Each branch sends
 * SCHEME_OF_WORK_SUBJECT_URL plus a fixed file name as the "scheme_name" extra.
 */
package com.galnonia.cbcgrade7;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galnonia.cbcgrade7.Activities.WorkSchemesActivity;
import com.galnonia.cbcgrade7.DataAdapter.SchemesListAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentSchemes;
import com.galnonia.cbcgrade7.Listeners.PassSubjectNameListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SchemesListActivity extends VariableDefinitions {
    /**
     * Holds the file name from the most recent switch branch. Each branch overwrites it just
     * before building the intent, so it is only read right after it is set.
     */
    public String filename;

    private SchemesEnum schemesEnum;
    /**
     * Written by the listener before the ad is shown. The dismiss callback runs later and has no
     * argument, so it reads the subject from this field.
     */
    private String subjectName;
    /**
     * Non-null only from a successful load until the ad is dismissed or fails to show. A null
     * value tells the listener to skip the ad and open the PDF directly.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Requests one interstitial asynchronously using the ad unit id string resource. The result
     * arrives later in one of the two callbacks, so this call returns before any ad is ready.
     */
    private void loadInterstitial(){
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_live_id), interstitialAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                // A failed load leaves the field null, so every later subject choice takes the
                // direct path in the listener.
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");

                // The callback is attached as soon as the ad loads, before any show() call. This
                // ensures dismissal or show failure always leads on to the document.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Code to be executed when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad is cleared first because an interstitial is shown once. Nothing
                        // in this class loads another one, so all later choices in this activity
                        // open the PDF directly.
                        mInterstitialAd = null;
                        // Throws NullPointerException if subjectName is null. A name that matches
                        // no case starts no activity. Example: "Agriculture" gives the extra
                        // SCHEME_OF_WORK_SUBJECT_URL + "Agriculture-Grade-7-Design.pdf".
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
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // When showing fails, the dismiss path is reused so the chosen PDF still
                        // opens. The field is also cleared there again.
                        mInterstitialAd = null;
                        onAdDismissedFullScreenContent();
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
        // Edge-to-edge lets content draw behind the system bars. The insets listener below pads
        // the root view by the bar sizes so content is not hidden under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_schemes_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null. The back-arrow setup runs only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            // The back-arrow drawable is tinted white with SRC_ATOP before it is set as the up
            // indicator.
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(icon);
        }

        // The load starts before the listener is registered but finishes asynchronously. A choice
        // made before it completes goes straight to the PDF.
        loadInterstitial();
        FragmentManager fragmentManger = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManger.beginTransaction();
        // replace removes any fragment already in the container and adds a new FragmentSchemes.
        // The change is queued by commit and applied asynchronously.
        fragmentTransaction.replace(R.id.container, new FragmentSchemes());
        fragmentTransaction.commit();

        // The listener is bound through a static method on the adapter class, not an adapter
        // instance. The adapter can therefore hand back a subject name without holding this
        // activity directly.
        SchemesListAdapter.BindExamListener(new PassSubjectNameListener() {
            @Override
            public void onPassSubjectListener(String subjectName) {
                // Stored in the field because the ad branch defers navigation to the dismiss
                // callback.
                SchemesListActivity.this.subjectName = subjectName;
                Log.d("FadeMove", "onPassExams: "+subjectName);

                // With a loaded ad, only show() is called here. The dismiss or show-failure
                // callback then opens the PDF.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SchemesListActivity.this);
                } else {
                    // Same subject-to-file mapping as the dismiss callback. Keeping the two lists
                    // in step makes the ad and no-ad paths open the same file for a subject.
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
