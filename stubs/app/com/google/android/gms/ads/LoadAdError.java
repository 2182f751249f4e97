// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the error given when an ad fails to load (never given by this stand-in).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
