package com.alvotia.core;

/**
 * Google Play services availability as carried in reports (see GooglePlayServicesJson for its
 * JSON form).
 */
public class PlayServicesInfo {
    public int googlePlayServicesVersion;
    public boolean hasGooglePlayAds;
    public boolean hasGooglePlayLocation;
    public boolean hasGooglePlayServices;
}
