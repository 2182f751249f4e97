// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the reward handed to OnUserEarnedRewardListener. No members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
