package com.alvotia.core;

import android.content.Context;

/**
 * Identifier component whose stored name is fixed to the LocationAuthenticationId key, whatever
 * key it was built with.
 */
public class LocationAuthIdentifier extends NamedComponent {

    private static final String ID_KEY = "LocationAuthenticationId";

    public LocationAuthIdentifier(Context context, String key) {
        super(context, key);
    }

    public LocationAuthIdentifier(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return ID_KEY;
    }
}
