/*
 * Preference names and limits used to cap how often ads appear.
 */
package com.galnonia.cbcgrade7.EnumDirectory;

public class AdCappingManager {
    public static final String PREF_NAME = "AdPrefs";
    public static final String KEY_AD_COUNT = "ad_count";
    public static final String KEY_LAST_AD_TIME = "last_ad_time";
    
    public static final int MAX_ADS_PER_SESSION = 5;
    /**
     * Evaluates to 1,800,000 ms.
     */
    public static final long MIN_TIME_BETWEEN_ADS_MS = 30 * 60 * 1000; // 30 minutes
}
