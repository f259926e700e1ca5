// Stand-in for the ad network's interstitial ads, which are not rebuilt here: no network answers,
// so nothing is loaded and no ad is shown.
package com.garbetix.madchatallsocial.AdsFlowWise;

import android.app.Activity;

public class AllIntertitial {

    public static void loadAds(Activity activity) {
    }

    public static void showAds(Activity activity) {
    }
}
