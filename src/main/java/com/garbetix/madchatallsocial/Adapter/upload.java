/*
 * Plain holder for one list row's four strings, filled through its setters; each field stays null
 * until its setter runs, and each getter returns exactly the value last set, with no checks or
 * conversion.
 */
package com.garbetix.madchatallsocial.Adapter;

/**
 * One row of a category list, as read from assets/data.json.
 */
public class upload {

    private String id;
    private String image;
    private String name;
    private String website;

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
