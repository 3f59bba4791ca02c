/*
 * Persists a set of ActivityTransition3 values in one preference entry as a string set, each
 * element being the JSON text produced by PairInfo. If encoding any element fails, save removes
 * the stored set instead of writing part of it; if decoding any stored string fails, load removes
 * the set and returns an empty one. Both reach storage through getDatabase, which reads the app
 * context set by the constructor.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TransitionsStore {
    private static final String TRANSITIONS_SET_KEY = "transitions_set";
    private static final String TAG = AlvotiaLogger.tagFor(TransitionsStore.class);
    private final Logger logger;

    public TransitionsStore(Context context) {
        AppContextHolder.init(context);
        logger = ServiceLocator.getLogger();
    }

    public void save(Set<ActivityTransition3> transitions) {
        try {
            // Transitions whose JSON text is identical collapse into one stored element.
            HashSet<String> encoded = new HashSet<>();
            for (ActivityTransition3 transition : transitions) {
                encoded.add(new PairInfo(transition).toJson().toString());
            }
            getDatabase().putStringSet(TRANSITIONS_SET_KEY, encoded).save();
        } catch (JsonParseException e) {
            getDatabase().remove(TRANSITIONS_SET_KEY).save();
        }
    }

    public Set<ActivityTransition3> load() {
        try {
            HashSet<ActivityTransition3> transitions = new HashSet<>();
            Set<String> encoded = getDatabase().getSetOr(TRANSITIONS_SET_KEY, new HashSet<String>());
            for (String string : encoded) {
                transitions.add(new PairInfo(new JSONObject(string)).toModel());
            }
            return transitions;
        } catch (JsonParseException | JSONException e) {
            getDatabase().remove(TRANSITIONS_SET_KEY).save();
            return new HashSet<>();
        }
    }

    private PreferenceStore.PrefsEntry getDatabase() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.location.activityRecognition.ActivityTransitionsDb");
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the error is logged and the same lookup is retried once;
            // a second failure propagates to the caller.
            logger.logErrorWithOption(TAG, e, Threading.DEFAULT, false);
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.location.activityRecognition.ActivityTransitionsDb");
        }
    }
}
