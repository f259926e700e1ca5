/*
 * Holds one promoted app's name, package name, icon URL and banner URL as plain mutable fields.
 * SplashActivity fills it through the setters from the feed, and CustomListAdapter reads the name,
 * icon and package name back.
 */
package com.garbetix.madchatallsocial.AdClasses;

public class AppDetail {

    private String Appname;
    private String bannerurl;
    private String thumbnailUrl;
    private String PackageName;

    public AppDetail() {
    }

    /**
     * The argument order differs from the field order: name, thumbnail URL, package name, then
     * banner URL.
     */
    public AppDetail(String name, String thumbnailUrl, String packagename,String bannerurl) {
        Appname = name;
        this.thumbnailUrl = thumbnailUrl;
        PackageName=packagename;
        this.bannerurl=bannerurl;

    }



    public String getAppname() {
        return Appname;
    }

    public void setAppname(String name) {
        Appname = name;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
