// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a banner view that inflates from a layout; loadAd() does nothing (no network, no banner drawn).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
