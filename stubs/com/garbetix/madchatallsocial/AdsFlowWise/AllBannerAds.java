// Stand-in for the ad network's banner ads, which are not rebuilt here: no network answers, so no
// banner fills the container and the placeholder image keeps showing in the banner slot.
package com.garbetix.madchatallsocial.AdsFlowWise;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AllBannerAds {

    public static void Large_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }

    public static void Small_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }
}
