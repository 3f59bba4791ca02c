/*
 * Converts Google Play services availability data between FlagSet, JSON and a serializable map.
 * The static helpers wrap their input in a short-lived instance whose four fields are the common
 * form. The FlagSet constructor fills them, and readJson fills them through
 * GooglePlayServicesJson. toFlagSet, toMap and toJson read them.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GooglePlayServicesInfo implements JsonConvertible
{
    private static final String HAS_GOOGLE_PLAY_SERVICES = "has_google_play_services";
    private static final String HAS_GOOGLE_PLAY_ADS = "has_google_play_ads";
    private static final String GOOGLE_PLAY_SERVICES_VERSION = "google_play_services_version";
    private static final String HAS_GOOGLE_PLAY_LOCATION = "has_google_play_location";

    public boolean hasPlayServices;
    public boolean hasPlayAds;
    public boolean hasPlayLocation;
    public int playServicesVersion;

    public static FlagSet fromJson(JSONObject json) throws JsonParseException
    {
        GooglePlayServicesInfo info = new GooglePlayServicesInfo(json);
        return info.toFlagSet();
    }

    public static JSONObject toJson(FlagSet FlagSet) throws JsonParseException
    {
        return new GooglePlayServicesInfo(FlagSet).toJson();
    }

    public static Map<String, Serializable> toMap(FlagSet FlagSet)
    {
        GooglePlayServicesInfo info = new GooglePlayServicesInfo(FlagSet);
        return info.toMap();
    }

    /**
     * Maps isTrusted to hasPlayServices, isActive to hasPlayAds, isVerified to hasPlayLocation and
     * getLevel to the version.
     */
    private GooglePlayServicesInfo(FlagSet FlagSet)
    {
        this.hasPlayServices = FlagSet.isTrusted();
        this.hasPlayAds = FlagSet.isActive();
        this.hasPlayLocation = FlagSet.isVerified();
        this.playServicesVersion = FlagSet.getLevel();
    }

    private FlagSet toFlagSet() throws JsonParseException
    {
        // Arguments go in the order version, ads, location, services; three share the boolean
        // type, so a reorder would silently swap flags.
        return new FlagSet(this.playServicesVersion,
            this.hasPlayAds,
            this.hasPlayLocation,
            this.hasPlayServices);
    }

    private Map<String, Serializable> toMap()
    {
        // Each call builds a new HashMap with the four keys above; the version is boxed as an
        // Integer.
        Map<String, Serializable> statusMap = new HashMap<>();
        statusMap.put(HAS_GOOGLE_PLAY_SERVICES, this.hasPlayServices);
        statusMap.put(HAS_GOOGLE_PLAY_ADS, this.hasPlayAds);
        statusMap.put(HAS_GOOGLE_PLAY_LOCATION, this.hasPlayLocation);
        statusMap.put(GOOGLE_PLAY_SERVICES_VERSION, this.playServicesVersion);

        return statusMap;
    }

    private GooglePlayServicesInfo(JSONObject json) throws JsonParseException
    {
        // A JsonParseException from readJson propagates out to fromJson.
        this();
        readJson(json);
    }

    public GooglePlayServicesInfo() { }

    @Override
    public void readJson(JSONObject json) throws JsonParseException
    {
        GooglePlayServicesJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException
    {
        return GooglePlayServicesJson.toJson(this);
    }
}
