package com.garbetix.madchatallsocial.AdClasses;

import java.util.ArrayList;

/**
 * Process-wide promo state, filled by SplashActivity and read by the Skip and Sdk screens.
 */
public class AdCommon {
    /**
     * Shared list instance; SdkActivity.onDestroy clears it unless the screen is being recreated,
     * so every screen holding it sees the list empty afterwards.
     */
    public static ArrayList<AppDetail> appDetailList = new ArrayList<>();

    public static String flag;

}
