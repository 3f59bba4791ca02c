package com.alvotia.core;

import com.alvotia.core.PreferenceStore.PrefsEntry;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public class LocalizationStatusStore {

    private static final String LOG_TAG = AlvotiaLogger.tagFor(LocalizationStatusStore.class);
    public static final String DB_NAME = "com.alvotia.core.visits.client.storage.SendingStatusDb";
    public static final String STATUS_KEY = "localizations_sending_status";

    public LocalizationStatusStore(final Context appContext) {
        AppContextHolder.init(appContext);
    }

    /**
     * On IllegalArgumentException the lookup is retried once; a second failure propagates.
     */
    private PrefsEntry openEntry() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                                  .getEntry(DB_NAME);
        } catch (IllegalArgumentException ignored) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                                  .getEntry(DB_NAME);
        }
    }

    /**
     * Null input is ignored; if serializing fails the stored value is removed rather than left
     * stale.
     */
    public void save(final HashMap<String, SendingStatus> localizationSendingStatus) {
        if (localizationSendingStatus != null) {
            try {
                ResultCollection<SendingStatus> resultCollection = new ResultCollection<>(localizationSendingStatus.values());
                String jsonSendingStatus = resultCollection.toJson().toString();
                openEntry().putString(STATUS_KEY, jsonSendingStatus).save();
            } catch (JsonParseException ignored) {
                openEntry().removeKey(STATUS_KEY).save();
            }
        }
    }

    /**
     * Any failure reading or parsing discards the stored value and returns null, the same as
     * nothing stored.
     */
    public HashMap<String, SendingStatus> load() {
        try {
            if (openEntry().getString(STATUS_KEY) != null) {
                ResultCollection<SendingStatus> resultCollection = new ResultCollection<>(new JSONObject(openEntry().getString(STATUS_KEY)));
                return resultCollection.indexByKey();
            }
        } catch (Throwable ignored) {
            openEntry().removeKey(STATUS_KEY).save();
        }
        return null;
    }

    public void clear() {
        openEntry().removeKey(STATUS_KEY).save();
    }
}
