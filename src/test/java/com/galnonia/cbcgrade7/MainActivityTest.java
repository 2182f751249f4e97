/*
 * Robolectric tests of the home screen reached through TestScreens.home. They cover the toolbar,
 * drawer and category list it sets up, the screen each category row starts, and what each drawer
 * item starts. Started intents are read back with nextStarted in tap order. Private activity state
 * and static VariableDefinitions fields are checked to show how a schemes pick is routed through
 * an interstitial ad.
 */
package com.galnonia.cbcgrade7;

import static com.galnonia.cbcgrade7.TestScreens.home;
import static com.galnonia.cbcgrade7.TestScreens.nextStarted;
import static com.galnonia.cbcgrade7.TestScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.Activities.RevisionPapersActivity;
import com.galnonia.cbcgrade7.Activities.SchemesListActivity;
import com.galnonia.cbcgrade7.Activities.WebviewActivity;
import com.galnonia.cbcgrade7.Activities.WithAnswersActivity;
import com.galnonia.cbcgrade7.Activities.WorkSchemesActivity;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Fragments.FragmentCategory;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The about page address, expected both from the fourth category row and from the drawer's
     * about item.
     */
    private static final String ABOUT_URL = "https://www.publisher.example/about-us";

    @Test
    public void homeShowsToolbarDrawerAndTheFourCategories() {
        MainActivity activity = home();
        assertNotNull(activity.getSupportActionBar());
        assertNotNull((DrawerLayout) activity.findViewById(R.id.drawer));
        // The category fragment must be what the container holds once home is set up, since the
        // categories list read below lives in it.
        assertEquals(FragmentCategory.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        RecyclerView list = activity.findViewById(R.id.categoriesRecView);
        // Measuring and laying out at a phone-sized 1080x1920 makes the RecyclerView create its
        // child rows; without this, getChildAt would find none.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        String[] names = {"Revision Papers With Answers", "Revision Past Papers", "Schemes of Work",
                "About CBC Grade 7 app"};
        // The count is checked first, so the loop below reads only rows that exist, in adapter
        // order.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i],
                    ((TextView) list.getChildAt(i).findViewById(R.id.txtCategoryName)).getText().toString());
        }
    }

    @Test
    public void categoryTapOpensItsScreen() {
        MainActivity activity = home();
        // Rows 0 to 3 are tapped in order, each followed by a check of the activity that tap
        // started; the about row also carries the page address as its url extra.
        tapRow(activity, R.id.categoriesRecView, 0);
        nextStarted(activity, WithAnswersActivity.class);
        tapRow(activity, R.id.categoriesRecView, 1);
        nextStarted(activity, RevisionPapersActivity.class);
        tapRow(activity, R.id.categoriesRecView, 2);
        nextStarted(activity, SchemesListActivity.class);
        tapRow(activity, R.id.categoriesRecView, 3);
        assertEquals(ABOUT_URL, nextStarted(activity, WebviewActivity.class).getStringExtra("url"));
    }

    // The first pick goes through the interstitial that has loaded: its dismissal opens the scheme;
    // later picks open it straight away
    @Test
    public void drawerOpensSchemesAfterTheInterstitialAndThePublisherPages() {
        MainActivity activity = home();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();

        // mInterstitialAd is private, so it is read by reflection. It is set before the first pick
        // and null after, which shows the pick consumed the loaded ad.
        assertNotNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        menu.performIdentifierAction(R.id.english, 0);
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        Intent english = nextStarted(activity, WorkSchemesActivity.class);
        // English maps to the file 1.pdf under SCHEME_OF_WORK_SUBJECT_URL, and the pick also
        // stores the subject name in the static field.
        assertEquals(VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL + "1.pdf", english.getStringExtra("scheme_name"));
        assertEquals("English", VariableDefinitions.SUBJECT);

        // No ad is held now, so this pick starts the scheme at once, with Agriculture's file name.
        menu.performIdentifierAction(R.id.agriculture, 0);
        assertEquals(VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL + "Agriculture-Grade-7-Design.pdf",
                nextStarted(activity, WorkSchemesActivity.class).getStringExtra("scheme_name"));
        assertEquals("Agriculture", VariableDefinitions.SUBJECT);

        menu.performIdentifierAction(R.id.about, 0);
        assertEquals(ABOUT_URL, nextStarted(activity, WebviewActivity.class).getStringExtra("url"));
        menu.performIdentifierAction(R.id.privacyPolicy, 0);
        assertEquals("https://www.publisher.example/post/cbc-grade-seven-privacy-policy",
                nextStarted(activity, WebviewActivity.class).getStringExtra("url"));
    }
}
