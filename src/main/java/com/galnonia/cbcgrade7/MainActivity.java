/*
 * Hosts the app's home screen: a toolbar, a navigation drawer and a container that shows
 * FragmentCategory. Choosing a subject in the drawer records a PDF file name and subject, then
 * either shows a preloaded interstitial ad or opens WorkSchemesActivity directly. When the ad
 * closes or fails to show, the saved schemesEnum and filename pick and build the same screen the
 * direct path would have opened. Taps on home categories arrive through a listener registered
 * statically on CategoryAdapter and open the matching activity or web page.
 */
package com.galnonia.cbcgrade7;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.galnonia.cbcgrade7.Activities.ExamActivity;
import com.galnonia.cbcgrade7.Activities.RevisionPapersActivity;
import com.galnonia.cbcgrade7.Activities.SchemesListActivity;
import com.galnonia.cbcgrade7.Activities.WebviewActivity;
import com.galnonia.cbcgrade7.Activities.WithAnswersActivity;
import com.galnonia.cbcgrade7.Activities.WorkSchemesActivity;
import com.galnonia.cbcgrade7.DataAdapter.CategoryAdapter;
import com.galnonia.cbcgrade7.EnumDirectory.SchemesEnum;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentCategory;
import com.galnonia.cbcgrade7.Listeners.PassHomeNavListener;

/**
 * Extends VariableDefinitions, which supplies the SUBJECT and SCHEME_OF_WORK_SUBJECT_URL fields
 * used unqualified throughout this activity.
 */
public class MainActivity extends VariableDefinitions {
    private MaterialToolbar materialToolbar;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private String examNumber;
    /**
     * Null until an ad finishes loading, and reset to null once it is dismissed or fails to show.
     * Every subject branch checks it: non-null means show the ad and defer navigation to the ad
     * callback, null means open the screen at once.
     */
    private InterstitialAd mInterstitialAd;
    private String interstitialAdId = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Written by each subject menu branch before the ad is shown and read later in
     * onAdDismissedFullScreenContent. The deferred intent therefore uses the most recent
     * selection, not a value captured when the ad loaded.
     */
    String filename;
    /**
     * Remembers which subject was chosen so the ad dismissal callback can pick its switch case. It
     * stays null until a subject item is tapped.
     */
    private SchemesEnum schemesEnum;


    /**
     * Must run after setContentView, because findViewById can only find these views once the
     * activity_main layout is inflated.
     */
    private void initViews() {
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        materialToolbar = findViewById(R.id.toolBar);

    }
    /**
     * Starts an asynchronous interstitial load with the ad unit id from resources. Results come
     * back through the callback, so mInterstitialAd stays null for any drawer selection made
     * before loading finishes.
     */
    private void loadInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_live_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the field is left null, so every later subject selection takes the
                // direct path with no ad.
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
                // The content callback is attached to this loaded ad object, so dismissal and
                // show-failure events for it run the navigation below.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // An interstitial object can be shown only once, so the reference is
                        // cleared here. loadInterstitial is called only from onCreate, so later
                        // selections open their screens directly until the activity is created
                        // again.
                        mInterstitialAd = null;
                         // Finishes the navigation that the ad postponed. Every subject case
                         // builds the same intent: WorkSchemesActivity with a "scheme_name" extra
                         // of SCHEME_OF_WORK_SUBJECT_URL + filename. For example, after the
                         // Mathematics item the extra is that prefix followed by
                         // "Mathematics-Grade7-Design.pdf".
                         switch (schemesEnum){
                             case english:
                               Intent  intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intent.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intent);
                                 break;
                             case kiswahili:
                                 Intent  intentkis = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentkis.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentkis);
                                 break;
                             case mathematics:
                                 Intent  intentmath = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentmath.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentmath);
                                 break;
                             case integratedScience:
                                 Intent  intentScience = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentScience.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentScience);
                                 break;
                             case healthEdu:
                                 Intent  intentHealth = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentHealth.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentHealth);
                                 break;
                             case preTechStudies:
                                 Intent  intentTech = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentTech.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentTech);
                                 break;
                             case socialStudies:
                                 Intent  intentSocial = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentSocial.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentSocial);
                                 break;
                             case religiousEdu:
                                 Intent intentReligious = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentReligious.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentReligious);
                                 break;
                             case sportsAndPhyEdu:
                                 Intent  intentSports = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentSports.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentSports);
                                 break;
                             case business_Studies:
                                 Intent  intentBusiness = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentBusiness.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentBusiness);
                                 break;
                             case agriculture:
                                 Intent  intentAgri = new Intent(MainActivity.this, WorkSchemesActivity.class);
                                 intentAgri.putExtra("scheme_name",SCHEME_OF_WORK_SUBJECT_URL+filename);
                                 startActivity(intentAgri);
                                 break;

                             // This case opens ExamActivity with no extras and does not use
                             // filename.
                             case examnumber:
                                 Intent examintent = new Intent(MainActivity.this, ExamActivity.class);
                                 startActivity(examintent);
                                 break;

                         }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // Reuses the dismissal logic so the user still reaches the chosen screen
                        // when the ad cannot be displayed.
                        mInterstitialAd = null;
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
        });

    }

    /**
     * Runs the default back handling, then calls finish(), so pressing back on the home screen
     * closes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        // Called early in onCreate so the ad has as much time as possible to load before the user
        // opens the drawer.
        loadInterstitial();

        setSupportActionBar(materialToolbar);
        // Connects the drawer to the toolbar's navigation button. syncState then makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, materialToolbar, R.string.drawer_open, R.string.drawer_closed);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each subject branch follows the same order: set schemesEnum and filename first,
                // then SUBJECT, then either show the ad or start WorkSchemesActivity. Both fields
                // must be set before show(), because the dismissal callback reads them later.
                if (menuItem.getItemId() == R.id.english) {
                    schemesEnum = SchemesEnum.english;
                    filename   = "1.pdf";
                    SUBJECT = "English";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                    } else {
                        // The direct path, used when no ad is loaded, builds the same intent as
                        // the english case in the dismissal switch.
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.kiswahili) {
                    schemesEnum = SchemesEnum.kiswahili;
                    filename = "Kiswahili-Grade-7-Design.pdf";
                    SUBJECT = "Kiswahili";
                    // Logs the full document location that will be passed in the "scheme_name"
                    // extra.
                    Log.d("FadeMove", "onNavigationItemSelected: "+SCHEME_OF_WORK_SUBJECT_URL+filename);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.mathematics) {
                    schemesEnum = SchemesEnum.mathematics;
                    filename = "Mathematics-Grade7-Design.pdf";
                    SUBJECT = "Mathematics";
                    Log.d("FadeMove", "onNavigationItemSelected: "+SCHEME_OF_WORK_SUBJECT_URL+filename);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.integratedScience) {
                    schemesEnum = SchemesEnum.integratedScience;
                    filename = "Integrated-Science-Grade-7-Design.pdf";
                    SUBJECT = "Integrated Science";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.healthEdu) {
                    schemesEnum = SchemesEnum.healthEdu;
                    filename = "Health-Education-Grade-7-Design.pdf";
                    SUBJECT = "Health Education";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.preTechStudies) {
                    schemesEnum = SchemesEnum.preTechStudies;
                    // This subject's file name differs in pattern from the other "-Design.pdf"
                    // names. It is still simply appended to the same URL prefix.
                    filename = "PRE-TECH_Grade-7_Updated-Lesson-Plan.pdf";
                    SUBJECT = "Pre-Technical Studies";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.socialStudies) {
                    schemesEnum = SchemesEnum.socialStudies;
                    filename = "Social-Studies-Grade-7-Design.pdf";
                    SUBJECT = "Social Studies";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.religiousEdu) {
                    schemesEnum = SchemesEnum.religiousEdu;
                    filename = "CRE-Grade-7-Design.pdf";
                    SUBJECT = "Christian Religious Education";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.business_Studies) {
                    schemesEnum = SchemesEnum.business_Studies;
                    filename = "Business-Studies-Grade-7-Design.pdf";
                    SUBJECT = "Business Studies";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.agriculture) {
                    schemesEnum = SchemesEnum.agriculture;
                    filename = "Agriculture-Grade-7-Design.pdf";
                    SUBJECT = "Agriculture";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.sportsAndPhyEdu) {
                    schemesEnum = SchemesEnum.sportsAndPhyEdu;
                    filename = "Sports-and-Physical-7-Design.pdf";
                    SUBJECT = "Sports and Physical Education";
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);

                    } else {
                        Intent intent = new Intent(MainActivity.this, WorkSchemesActivity.class);
                        intent.putExtra("scheme_name", SCHEME_OF_WORK_SUBJECT_URL+filename);
                        startActivity(intent);
                    }

                } else if (menuItem.getItemId() == R.id.about) {
                    SUBJECT = "About";
                    // The About and Privacy Policy items skip the ad and open WebviewActivity at
                    // once, passing the page address in the "url" extra.
                    Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                    intent.putExtra("url","https://www.publisher.example/about-us");
                    startActivity(intent);

                } else if (menuItem.getItemId() == R.id.privacyPolicy) {
                        SUBJECT = "Privacy Policy";
                        Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                        intent.putExtra("url", "https://www.publisher.example/post/cbc-grade-seven-privacy-policy");
                        startActivity(intent);

                }else {
                    // No known menu item matched
                    Toast.makeText(MainActivity.this, "No selection made", Toast.LENGTH_SHORT).show();
                }
                // Returning false tells NavigationView not to mark the tapped item as selected.
                // The drawer is also not closed here, so it stays open after a selection.
                return false;
            }
        });

        // Places FragmentCategory in R.id.container on every onCreate, so a recreated activity
        // gets a new fragment in place of any restored one.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new FragmentCategory());
        fragmentTransaction.commit();

        // The listener is registered through a static method on CategoryAdapter, so it is bound to
        // the class itself. Each new MainActivity registers its own listener and supplies the
        // context for the intents.
        CategoryAdapter.BindHomeNavListener(new PassHomeNavListener() {
            @Override
            public void onPassHomeNav(String nav_param) {
                // Dispatch uses exact string matches on the label passed by the caller. "Revision
                // Past Papers", for example, opens RevisionPapersActivity, while a label with
                // different spelling or case matches nothing and does nothing. None of these paths
                // shows an ad.
                switch (nav_param) {
                    case "Schemes of Work":
                        Intent k = new Intent(MainActivity.this, SchemesListActivity.class);
                        startActivity(k);
                        break;
                    case "Revision Papers With Answers":
                        Intent intent = new Intent(MainActivity.this, WithAnswersActivity.class);
                        startActivity(intent);
                        break;
                    case "Revision Past Papers":
                        Intent i = new Intent(MainActivity.this, RevisionPapersActivity.class);
                        startActivity(i);
                        break;
                    case "About CBC Grade 7 app":
                        // SUBJECT is set to "About" before the web page opens, just as in the
                        // drawer's About branch.
                        SUBJECT = "About";
                        Intent j = new Intent(MainActivity.this, WebviewActivity.class);
                        j.putExtra("url", "https://www.publisher.example/about-us");
                        startActivity(j);
                        break;

                }
            }
        });
    }
}
