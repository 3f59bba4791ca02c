/*
 * Persists an attribute map as one JSON string under a single key in a named PreferenceStore
 * entry, converting through SerializationUtils in both directions.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class PropertiesStore implements AttributesHolder
{
    private static final String PROPERTIES_KEY = "properties";

    @Override
    public HashMap<String, Serializable> getAttributes()
    {
        try
        {
            final String stringJson = getRegistry().getString(PROPERTIES_KEY);
            if (stringJson != null)
            {
                final JSONObject json = new JSONObject(stringJson);
                return SerializationUtils.fromJson(json);
            }
        }
        catch (final Exception e)
        {
            // Any failure, such as a stored string that is not a JSON object, deletes the key, so
            // later reads return null instead of failing again.
            getRegistry().remove(PROPERTIES_KEY).save();
        }
        // null covers both an absent key and a discarded corrupt one.
        return null;
    }

    @Override
    public void setAttributes(final HashMap<String, Serializable> attributes)
    {
        // Passing null clears the stored map instead of saving an empty one. Each call replaces
        // the whole stored map.
        if (attributes != null)
        {
            final JSONObject json = SerializationUtils.toJson(attributes);
            getRegistry().putString(PROPERTIES_KEY, json.toString()).save();
        }
        else
        {
            getRegistry().remove(PROPERTIES_KEY).save();
        }
    }

    private PreferenceStore.PrefsEntry getRegistry()
    {
        return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                .getEntry("com.nornera.android.common.core.registration.properties.PropertiesRegistry");
    }
}
