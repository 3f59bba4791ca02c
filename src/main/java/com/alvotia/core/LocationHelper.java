package com.alvotia.core;

import android.content.Context;
import android.location.Address;

import java.util.Locale;

public class LocationHelper {

    private final static String TAG = AlvotiaLogger.tagFor(LocationHelper.class);

    /**
     * If the user is opted-in the visits scan, enable the Ads component.
     *
     * @param context The context
     */
    public static void enableAdsIfOptedIn(Context context) {
        // Only ever enables "ads"; it never disables it when visits are off.
        OptionsManager optionsManager = OptionsManager.getInstance(context);

        if (optionsManager.isVisitsEnabled()) {
            ComponentManager.getConfigStore().enable("ads");
        }
    }

    /**
     * Delegates entirely to AddressGeocoder.geocodeName with the same arguments.
     */
    public static Address geocode(Context context, Locale locale, String name) {
        return AddressGeocoder.geocodeName(context, locale, name);
    }

}
