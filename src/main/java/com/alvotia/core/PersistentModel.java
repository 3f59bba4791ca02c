/*
 * Persists a JsonConvertible model as a JSON string in a PreferenceStore entry named by the
 * subclass's getModelKey. The model version, an encryption flag, the encoding used and a per-slot
 * save timestamp are stored alongside it. loadModel reads the string back when the stored version
 * matches; otherwise it hands the decoded old string to writeModel or writeLegacyModel and
 * rewrites it under the current version. saveToEntry encrypts when this is enabled and falls back
 * to Base64 if encryption throws, and decodeValue reverses whichever encoding was recorded. The
 * public methods are synchronized on the instance.
 */
package com.alvotia.core;

import android.content.Context;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PersistentModel implements JsonConvertible {
    private static final long serialVersionUID = -6455676309149894145L;

    private static final String OBJECT_KEY = "object";
    private static final String VERSION_KEY = "version";
    private static final String CRYPT_KEY = "crypt";
    private static final String ENCODING_TYPE_KEY = "encoding_type";
    private static final String SAVE_TIMESTAMP_KEY = "save_timestamp";
    /**
     * These values are stored under ENCODING_TYPE_KEY and decodeValue switches on them, so they
     * must stay stable for entries already written.
     */
    private static final int ENCODING_PLAIN = 0;
    private static final int ENCODING_ENCRYPTED = 1;
    private static final int ENCODING_BASE64 = 2;

    private static final String LOG_TAG = AlvotiaLogger.tagFor(PersistentModel.class);

    private int version;
    private boolean cryptEnabled;

    public PersistentModel(int currentVersion) {
        this(currentVersion, false);
    }

    public PersistentModel(int currentVersion, boolean cryptEnabled) {
        this.version = currentVersion;
        this.cryptEnabled = cryptEnabled;
    }

    /**
     * Returns false for a null context, for an entry lacking the version or the named slot, or
     * when reading fails. Any Throwable during load or migration clears the whole entry before
     * returning false.
     */
    public synchronized boolean loadModel(Context appContext, String entryName) {
        if (appContext == null) {
            return false;
        }

        PreferenceStore.PrefsEntry e = entryFor(appContext);
        if (e.contains(VERSION_KEY) && e.contains(entryName)) {
            try {
                int versionInFile = e.getIntOr(VERSION_KEY, 0);

                // When the versions match, the stored JSON is deserialized into this object
                // through readJson. A null stored string makes loadFromEntry return false.
                if (version == versionInFile) {
                    if (!loadFromEntry(e, this, version, getExpirationMillis(), entryName)) {
                        return false;
                    }
                } else {
                    final String oldString = e.getStringOr(entryName, null);
                    // The crypt flag decides whether the old string is decoded before migration;
                    // the stored encoding type then chooses between decryption and Base64.
                    String decryptedObject = e.getBooleanOr(CRYPT_KEY, false)
                            ? decodeValue(e, oldString)
                            : oldString;
                    // A newer code version (stored 2, current 3) goes to writeModel, and a stored
                    // version newer than the code goes to writeLegacyModel. Either way the object
                    // is then saved under the current version and crypt setting.
                    if (version > versionInFile) {
                        writeModel(versionInFile, decryptedObject);
                    } else {
                        writeLegacyModel(versionInFile, decryptedObject);
                    }

                    saveToEntry(e, this, version, cryptEnabled, entryName);
                }

                return true;
            } catch (Throwable t) {
                clearModel(appContext);
                return false;
            }
        }
        return false;
    }

    public synchronized boolean loadDefaultModel(Context appContext) {
        return loadModel(appContext, OBJECT_KEY);
    }

    /**
     * Saves this model's current JSON into the named slot. A JsonParseException from toJson is
     * swallowed and reported as false.
     */
    public synchronized boolean loadModelWithFallback(Context appContext, String entryName) {
        boolean saved = false;
        try {
            saved = saveToEntry(entryFor(appContext), this, version, cryptEnabled, entryName);
        } catch (JsonParseException e) {
        }
        return saved;
    }

    public synchronized boolean loadDefaultModelWithFallback(Context appContext) {
        boolean saved = false;
        try {
            saved = saveToEntry(entryFor(appContext), this, version, cryptEnabled, OBJECT_KEY);
        } catch (JsonParseException e) {
        }

        return saved;
    }

    /**
     * Every call resolves the same entry from the prefixed model key, so all slot names of one
     * model share the single version, crypt and encoding keys.
     */
    private PreferenceStore.PrefsEntry entryFor(Context context) {
        return PreferenceStore.getInstance(context).getEntry(SdkPrefs.getPrefixedKey(getModelKey()));
    }

    public abstract String getModelKey();

    public abstract void writeLegacyModel(int oldVersion, String decryptedObject);

    /**
     * Zero disables expiry in expireIfStale; subclasses override this to set a lifetime in
     * milliseconds.
     */
    public long getExpirationMillis() {
        return 0;
    }

    public abstract void writeModel(int oldVersion, String decryptedObject);

    public synchronized boolean clearModel(Context appContext) {
        return entryFor(appContext).clear();
    }

    private static boolean saveToEntry(PreferenceStore.PrefsEntry entry, JsonConvertible model, int modelVersion, boolean encrypted, String entryName) throws JsonParseException {
        String serializedObject = model.toJson().toString();

        int encodingType = ENCODING_PLAIN;
        // If encryption throws, the value is Base64-encoded instead and the encoding type records
        // that, while CRYPT_KEY still stores true. decodeValue relies on the encoding type to undo
        // either form.
        if (encrypted) {
            try {
                serializedObject = StringCipher.encryptStringWithKeys(serializedObject);
                encodingType = ENCODING_ENCRYPTED;
            } catch (Exception e) {
                serializedObject = Base64Strings.encode(serializedObject);
                encodingType = ENCODING_BASE64;
            }
        }

        // The timestamp key is the slot name plus "save_timestamp", for example
        // "objectsave_timestamp" for the default slot.
        return entry.putString(entryName, serializedObject)
                .putLong(joinKey(entryName, SAVE_TIMESTAMP_KEY), System.currentTimeMillis())
                .putInt(VERSION_KEY, modelVersion)
                .putBoolean(CRYPT_KEY, encrypted)
                .putInt(ENCODING_TYPE_KEY, encodingType)
                .save();
    }

    private static boolean loadFromEntry(PreferenceStore.PrefsEntry entry, JsonConvertible model, int modelVersion, long expirationMillis, String entryName) throws GeneralSecurityException, JSONException, JsonParseException {
        if (entry.contains(entryName) && entry.contains(VERSION_KEY) && entry.contains(CRYPT_KEY)) {
            int versionInFile = entry.getIntOr(VERSION_KEY, 0);
            if (modelVersion == versionInFile) {
                expireIfStale(entry, entryName, expirationMillis);
                String readData = entry.getStringOr(entryName, null);
                if (readData != null) {
                    boolean isEncrypted = entry.getBooleanOr(CRYPT_KEY, false);
                    if (isEncrypted) {
                        readData = decodeValue(entry, readData);
                    }

                    JSONObject jsonObjectRead = new JSONObject(readData);
                    model.readJson(jsonObjectRead);

                    return true;
                } else {
                    return false;
                }
            } else {
                throw new JsonParseException("The saved model and the current model has different versions.");
            }
        }
        throw new JsonParseException("The saved model must contain \"version\", \"cryptography_enabled\" and the json \"object\"");
    }

    private static String decodeValue(PreferenceStore.PrefsEntry entry, String value) throws GeneralSecurityException {
        String decodedValue = value;
        // A missing encoding type is treated as encrypted. ENCODING_PLAIN, or any value not
        // listed, returns the string unchanged.
        int encodingType = entry.getIntOr(ENCODING_TYPE_KEY, ENCODING_ENCRYPTED);
        switch (encodingType) {
            case ENCODING_ENCRYPTED:
                decodedValue = StringCipher.decryptString(decodedValue);
                break;
            case ENCODING_BASE64:
                decodedValue = Base64Strings.decode(decodedValue);
                break;
        }

        return decodedValue;
    }

    private static void expireIfStale(PreferenceStore.PrefsEntry entry, String entryName, long expirationMillis) {
        long saveTimestamp = entry.getLongOr(joinKey(entryName, SAVE_TIMESTAMP_KEY), 0L);
        // With an expiration of 60000 ms, a save made 90000 ms ago clears the entry. A missing
        // timestamp reads as 0, so any nonzero expiration then counts as stale.
        if (expirationMillis != 0 && (System.currentTimeMillis() - saveTimestamp) > expirationMillis) {
            // expired, clearing
            entry.clear();
        }
    }

    private static String joinKey(String entryName, String suffix) {
        return entryName + suffix;
    }
}
