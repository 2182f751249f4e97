/*
 * Opens the privacy policy from the navigation drawer and checks that WebviewActivity loads its
 * URL with JavaScript on, and that Back steps back through the WebView's history before it closes
 * the screen.
 */
package com.galnonia.cbcgrade7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galnonia.cbcgrade7.Activities.WebviewActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    @Test
    public void loadsThePageWithJavaScriptAndGoesBackInItsHistoryFirst() {
        MainActivity main = TestScreens.home();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.privacyPolicy, 0);
        WebviewActivity activity = TestScreens.next(main, WebviewActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://www.publisher.example/post/cbc-grade-seven-privacy-policy", page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // ShadowWebView keeps no real history, so the test sets canGoBack itself. With true, Back
        // must call goBack once and keep the activity open.
        page.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, Back falls through and finishes the activity.
        page.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
