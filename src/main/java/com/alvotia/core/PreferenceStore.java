/*
 * Persists groups of key-value settings, each as a single string, inside the private
 * SharedPreferences file SDK_SHARED_PREFERENCES, with optional encryption per group. A PrefsEntry
 * holds one group in memory. save() encodes the group's map with PrefsCodec, wraps the result in
 * an outer map that records the encoding type, and writes it under the entry key. openEntry
 * reverses those steps, caches the entry, and moves a separate legacy preferences file of the same
 * name into the main file. The instance must first be created through getInstance(Context), which
 * also initialises AppContextHolder for openEntry and clearAll.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class PreferenceStore {
    @SuppressLint("SdCardPath")
    public static final String PREFS_FILE_PATH_FORMAT = "/data/data/%s/shared_prefs/%s.xml";
    private static final String LOG_TAG = AlvotiaLogger.tagFor(PreferenceStore.class);

    private static PreferenceStore instance;
    public SharedPreferences preferences;
    /**
     * Entries opened so far, keyed by entry key. openEntry hands back the cached object, so every
     * caller of one key shares a single PrefsEntry and its unsaved changes.
     */
    public ConcurrentHashMap<String, PrefsEntry> cache;

    /**
     * Maps are written as key:value; pairs, and lists and sets as {item,item,}. Keys and string
     * items pass through URLEncoder, which turns the colon, semicolon, comma and quote into %
     * escapes, so encoded keys and strings cannot contain those separators.
     */
    public static class PrefsCodec {
        private static final String LOG_TAG = AlvotiaLogger.tagFor(PrefsCodec.class);
        private static final String OPEN_BRACE = "{";
        private static final String CLOSE_BRACE = "}";
        private static final String KEY_VALUE_SEPARATOR = ":";
        private static final String ENTRY_SEPARATOR = ";";
        private static final String LIST_SEPARATOR = ",";
        private static final char QUOTE = '"';
        private static final String NULL_TOKEN = "null";

        public static Queue<String> decodeList(String encList) {
            return parseList(encList);
        }

        /**
         * Example: {n=5, s="a b"} gives n:5;s:"a+b"; in the map's iteration order. Non-string
         * values are written unquoted as their toString text. UTF-8 is a charset every Java
         * platform must support, so the catch branch is not reached in practice.
         */
        public static String encodeMap(ConcurrentHashMap<String, Object> map) {
            StringBuilder encodedMap = new StringBuilder();
            Set<Map.Entry<String, Object>> entries = map.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                Object value = entry.getValue();
                String encodedKey;
                try {
                    encodedKey = URLEncoder.encode(entry.getKey(), "UTF-8");
                    encodedMap.append(encodedKey).append(KEY_VALUE_SEPARATOR);
                    if (value != null && value instanceof String) {
                        encodedMap.append(QUOTE).append(
                                URLEncoder.encode(value.toString(), "UTF-8"))
                                .append(QUOTE);
                    } else {
                        encodedMap.append(value);
                    }
                    encodedMap.append(ENTRY_SEPARATOR);
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
            return encodedMap.toString();
        }

        /**
         * Inverse of encodeMap, but the value types are lost. An unquoted value comes back as its
         * String text, so 5 returns as "5", which is why the PrefsEntry getters parse String
         * values. A piece that does not split into exactly two parts, such as k: with nothing
         * after the colon, is skipped.
         */
        public static ConcurrentHashMap<String, Object> decodeMap(String encMap) {
            ConcurrentHashMap<String, Object> decodedMap = new ConcurrentHashMap<>();
            String[] objects = encMap.split(ENTRY_SEPARATOR);
            for (String object : objects) {
                String[] pair = object.split(KEY_VALUE_SEPARATOR);
                try {
                    if (pair.length == 2) {
                        // A quoted value needs at least its two quotes; an encoded empty string,
                        // written as two quotes, passes and decodes to an empty string.
                        if (pair[1].length() < 2 ||
                                pair[1].charAt(0) != QUOTE) {
                            decodedMap.put(URLDecoder.decode(pair[0], "UTF-8"),
                                    URLDecoder.decode(pair[1], "UTF-8"));
                        } else {
                            String innerValue = pair[1].substring(1, pair[1].length() - 1);
                            decodedMap.put(URLDecoder.decode(pair[0], "UTF-8"),
                                    URLDecoder.decode(innerValue, "UTF-8"));
                        }

                    }
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
            return decodedMap;
        }

        /**
         * Writes {"a","b",} with a trailing comma after every quoted item. A null item appends the
         * text "null" followed by a comma. Returns null for a null queue.
         */
        public static String encodeList(Queue<String> list) {
            if (list == null) {
                return null;
            }
            StringBuilder encodedList = new StringBuilder();
            encodedList.append(OPEN_BRACE);
            for (String item : list) {
                try {
                    if (item == null) {
                        encodedList.append(NULL_TOKEN).append(LIST_SEPARATOR);
                        continue;
                    }
                    encodedList.append(QUOTE)
                            .append(URLEncoder.encode(item, "UTF-8"))
                            .append(QUOTE)
                            .append(LIST_SEPARATOR);
                } catch (UnsupportedEncodingException e) {
                    /* do nothing */
                }
            }
            encodedList.append(CLOSE_BRACE);

            return encodedList.toString();
        }

        /**
         * Input not wrapped in braces yields an empty set rather than null. Example: {"a",null,}
         * loses the trailing empty item in split and yields a and null. An item that is neither
         * null nor quoted is skipped.
         */
        public static Set<String> decodeSet(String encSet) {
            if (encSet == null) {
                return null;
            }
            Set<String> set = new HashSet<>();
            if (encSet.startsWith(OPEN_BRACE) && encSet.endsWith(CLOSE_BRACE)) {
                if (encSet.length() == 2) {
                    return set;
                }
                String[] items = encSet.substring(1, encSet.length() - 1)
                        .split(LIST_SEPARATOR);
                for (String item : items) {
                    try {
                        if (item.equals(NULL_TOKEN)) {
                            set.add(null);
                            continue;
                        }

                        if (item.length() >= 2 &&
                                item.charAt(0) == QUOTE &&
                                item.charAt(item.length() - 1) == QUOTE) {
                            set.add(URLDecoder.decode(item.substring(1, item.length() - 1), "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        return null;
                    }
                }
            }
            return set;
        }

        /**
         * Mirror of encodeList for sets: null input gives null, an empty set gives {}, and the
         * item order follows the set's iteration order.
         */
        public static String encodeSet(Set<String> set) {
            if (set == null) {
                return null;
            }
            StringBuilder encodedSet = new StringBuilder();
            encodedSet.append(OPEN_BRACE);
            for (String item : set) {
                try {
                    if (item == null) {
                        encodedSet.append(NULL_TOKEN).append(LIST_SEPARATOR);
                        continue;
                    }
                    encodedSet.append(QUOTE)
                            .append(URLEncoder.encode(item, "UTF-8"))
                            .append(QUOTE)
                            .append(LIST_SEPARATOR);
                } catch (UnsupportedEncodingException e) {
                    /* do nothing */
                }
            }
            encodedSet.append(CLOSE_BRACE);

            return encodedSet.toString();
        }

        /**
         * Parses like decodeSet but keeps order and duplicates in a LinkedList, so {"x","x",}
         * returns two x items. A stored string "null" was quoted by encodeList and so stays
         * distinct from the bare null token.
         */
        private static Queue<String> parseList(String encList) {
            if (encList == null) {
                return null;
            }
            Queue<String> list = new LinkedList<>();
            if (encList.startsWith(OPEN_BRACE) && encList.endsWith(CLOSE_BRACE)) {
                if (encList.length() == 2) {
                    return list;
                }
                String[] items = encList.substring(1, encList.length() - 1).split(LIST_SEPARATOR);
                for (String item : items) {
                    try {
                        if (item.equals(NULL_TOKEN)) {
                            list.add(null);
                            continue;
                        }

                        if (item.length() >= 2 &&
                                item.charAt(0) == QUOTE &&
                                item.charAt(item.length() - 1) == QUOTE) {
                            list.add(URLDecoder.decode(
                                    item.substring(1, item.length() - 1),
                                    "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        return null;
                    }
                }
            }
            return list;
        }
    }

    /**
     * In-memory view of one stored group. Values put during this session keep their boxed types,
     * while values loaded from storage are Strings, so each typed getter accepts both. Changes
     * stay in memory until save() writes them.
     */
    public static class PrefsEntry {
        public static final String KEY_OBJECT = "object";
        public static final String KEY_ENCODING_TYPE = "encoding_type";
        /**
         * Markers written under encoding_type; openEntry switches on them when reading the group
         * back.
         */
        private static final int ENCODING_PLAIN = 0;
        private static final int ENCODING_ENCRYPTED = 1;
        private final String key;
        /**
         * Editor of the main preferences file, obtained once when the entry is created and reused
         * by every save() and clear().
         */
        private final SharedPreferences.Editor editor;
        private final ConcurrentHashMap<String, Object> values;
        /**
         * Read by save() to choose plain or encrypted storage. openEntry and reencodeEntries set
         * it after construction.
         */
        public boolean encrypted;

        public PrefsEntry(String key, SharedPreferences.Editor editor, boolean encrypted) {
            this.key = key;
            this.editor = editor;
            this.values = new ConcurrentHashMap<>();
            this.encrypted = encrypted;
        }

        public PrefsEntry(String key, SharedPreferences.Editor editor,
                          ConcurrentHashMap<String, Object> values, boolean encrypted) {
            this.key = key;
            this.editor = editor;
            this.values = values;
            this.encrypted = encrypted;
        }

        public SharedPreferences.Editor getEditor() {
            return editor;
        }

        public String getKey() {
            return key;
        }

        public boolean isEmpty() {
            return values.size() == 0;
        }

        /**
         * Example: values {n=5} encode to n:5;, which is wrapped as
         * encoding_type:0;object:"n%3A5%3B"; (in map order). The inner text is URL-encoded a
         * second time so its colons and semicolons cannot break the outer split. Returns false
         * when nothing could be encoded, otherwise the result of commitEditor.
         */
        public boolean save() {
            String encodedObj = PrefsCodec.encodeMap(values);
            ConcurrentHashMap<String, Object> objectMap = new ConcurrentHashMap<>();
            if (encodedObj != null) {
                if (encrypted) {
                    // If encryption throws GeneralSecurityException, encodedObj keeps the
                    // unwrapped inner text, and that text is written as is. openEntry then finds
                    // no encoding_type in it and uses the decoded map directly.
                    try {
                        String encObject = StringCipher.encryptStringWithKeys(encodedObj);
                        objectMap.put(KEY_ENCODING_TYPE, ENCODING_ENCRYPTED);
                        objectMap.put(KEY_OBJECT, encObject);
                        encodedObj = PrefsCodec.encodeMap(objectMap);
                    } catch (GeneralSecurityException e) {
                        /* do nothing */
                    }
                } else {
                    objectMap.put(KEY_ENCODING_TYPE, ENCODING_PLAIN);
                    objectMap.put(KEY_OBJECT, encodedObj);
                    encodedObj = PrefsCodec.encodeMap(objectMap);
                }
            }

            if (encodedObj != null) {
                editor.putString(key, encodedObj);
                return commitEditor(editor);
            }
            return false;
        }

        /**
         * Returns 0 for a null name or a missing value. A String value is parsed, so stored text
         * that is not a number throws NumberFormatException. A boxed type other than Integer
         * throws ClassCastException on the cast. The other typed getters follow the same pattern
         * with their own zero or default.
         */
        public int getInt(String name) {
            if (name == null) {
                return 0;
            }
            Object value = values.get(name);
            if (value == null) {
                return 0;
            }
            if (value instanceof String) {
                return Integer.parseInt((String) value);
            }
            return (int) value;
        }

        public PrefsEntry putInt(String name, int value) {
            if (name != null) {
                values.put(name, value);
            }

            return this;
        }

        public int getIntOr(String name, int defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return Integer.parseInt((String) value);
            }
            return (int) value;
        }

        /**
         * Boolean.parseBoolean never throws: any text other than true, in any letter case, reads
         * as false.
         */
        public boolean getBoolean(String name) {
            if (name == null) {
                return false;
            }
            Object value = values.get(name);
            if (value == null) {
                return false;
            }
            if (value instanceof String) {
                return Boolean.parseBoolean((String) value);
            }
            return (boolean) value;
        }

        public PrefsEntry putBoolean(String name, boolean value) {
            if (name != null) {
                values.put(name, value);
            }

            return this;
        }

        public boolean getBooleanOr(String name, boolean defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return Boolean.parseBoolean((String) value);
            }
            return (boolean) value;
        }

        public long getLong(String name) {
            if (name == null) {
                return 0L;
            }
            Object value = values.get(name);
            if (value == null) {
                return 0L;
            }
            if (value instanceof String) {
                return Long.parseLong((String) value);
            }
            return (long) value;
        }

        public PrefsEntry putLong(String name, long value) {
            if (name != null) {
                values.put(name, value);
            }

            return this;
        }

        public long getLongOr(String name, long defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return Long.parseLong((String) value);
            }
            return (long) value;
        }

        public float getFloat(String name) {
            if (name == null) {
                return 0.0f;
            }
            Object value = values.get(name);
            if (value == null) {
                return 0.0f;
            }
            if (value instanceof String) {
                return Float.parseFloat((String) values.get(name));
            }
            return (float) value;
        }

        public PrefsEntry putFloat(String name, float value) {
            if (name != null) {
                values.put(name, value);
            }

            return this;
        }

        public float getFloatOr(String name, float defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return Float.parseFloat((String) value);
            }
            return (float) value;
        }

        public double getDouble(String name) {
            if (name == null) {
                return 0.0;
            }
            Object value = values.get(name);
            if (value == null) {
                return 0.0;
            }
            if (value instanceof String) {
                return Double.parseDouble((String) values.get(name));
            }
            return (double) value;
        }

        public PrefsEntry putDouble(String name, double value) {
            if (name != null) {
                values.put(name, value);
            }

            return this;
        }

        public double getDoubleOr(String name, double defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return Double.parseDouble((String) value);
            }
            return (double) value;
        }

        /**
         * Within one session, a value stored by putInt or a similar method is not a String, and
         * this cast throws ClassCastException. After a save and reload the value is a String and
         * reads fine.
         */
        public String getStringOr(String name, String defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            return value != null ? (String) value : defValue;
        }

        public String getString(String name) {
            if (name == null) {
                return null;
            }
            return (String) values.get(name);
        }

        /**
         * A null value is ignored, since ConcurrentHashMap cannot hold nulls; remove deletes a
         * name.
         */
        public PrefsEntry putString(String name, String value) {
            if (name != null && value != null) {
                values.put(name, value);
            }

            return this;
        }

        /**
         * The list is stored already encoded as {...} text. It therefore passes through encodeMap
         * as a quoted string, and getList can decode it before or after a reload.
         */
        public PrefsEntry putList(String name, Queue<String> value) {
            if (name != null && value != null) {
                String encList = PrefsCodec.encodeList(value);
                values.put(name, encList);
            }

            return this;
        }

        /**
         * A missing name gives null through decodeList(null). A name holding a non-String value
         * throws ClassCastException, which getListOr avoids by checking the type first.
         */
        public Queue<String> getList(String name) {
            if (name == null) {
                return null;
            }
            String encList = (String) values.get(name);
            return PrefsCodec.decodeList(encList);
        }

        public Queue<String> getListOr(String name, Queue<String> defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return getList(name);
            }
            return defValue;
        }

        public PrefsEntry putStringSet(String name, Set<String> value) {
            if (name != null && value != null) {
                String encSet = PreferenceStore.PrefsCodec.encodeSet(value);
                values.put(name, encSet);
            }

            return this;
        }

        public Set<String> getSet(String name) {
            if (name == null) {
                return null;
            }
            String encSet = (String) values.get(name);
            return PreferenceStore.PrefsCodec.decodeSet(encSet);
        }

        public Set<String> getSetOr(String name, Set<String> defValue) {
            if (name == null) {
                return defValue;
            }
            Object value = values.get(name);
            if (value == null) {
                return defValue;
            }
            if (value instanceof String) {
                return getSet(name);
            }
            return defValue;
        }

        /**
         * Changes only the in-memory map; the stored copy keeps the name until the next save().
         */
        public PrefsEntry remove(String name) {
            if (name != null) {
                values.remove(name);
            }
            return this;
        }

        /**
         * Unlike remove, this deletes the whole stored group at once through the editor. The entry
         * object stays in the PreferenceStore cache, now empty. Returns false when there is no
         * editor.
         */
        public boolean clear() {
            values.clear();
            if (editor != null) {
                editor.remove(key);
                return commitEditor(editor);
            }
            return false;
        }

        public boolean contains(String name) {
            return values != null && values.containsKey(name);
        }
    }

    /**
     * Opens with encrypt set to true, so a newly created or migrated entry is encrypted on its
     * next save().
     */
    public PrefsEntry getEntry(String key) {
        return openEntry(key, true);
    }

    @SuppressLint("CommitPrefEdits")
    public PrefsEntry openEntry(String key, boolean encrypt) {
        if (key == null) {
            return null;
        }

        PrefsEntry entry = cache.get(key);

        if (entry == null) {
            String encodedObj = preferences.getString(key, null);
            if (encodedObj != null) {
                try {
                    // The outer map's values come back as Strings, hence the String casts and the
                    // parseInt of the encoding type below.
                    ConcurrentHashMap<String, Object> objectMap = PrefsCodec.decodeMap(encodedObj);
                    if (objectMap == null) {
                        return null;
                    }
                    String encodingType = (String) objectMap.get(PrefsEntry.KEY_ENCODING_TYPE);
                    String object = (String) objectMap.get(PrefsEntry.KEY_OBJECT);
                    // A missing encoding_type or object, as in text written when encryption failed
                    // in save(), also leaves the decoded outer map in use as the group itself.
                    if (encodingType != null && object != null) {
                        // Unknown encoding types keep the outer map as it is
                        switch (Integer.parseInt(encodingType)) {
                            case PrefsEntry.ENCODING_PLAIN:
                                objectMap = PrefsCodec.decodeMap(object);
                                break;
                            case PrefsEntry.ENCODING_ENCRYPTED:
                                // Reset first so that a failed decryption ends in the null return
                                // below, with the stored value left in place and nothing cached.
                                objectMap = null;
                                try {
                                    encodedObj = StringCipher.decryptString(object);
                                    objectMap = PrefsCodec.decodeMap(encodedObj);
                                } catch (GeneralSecurityException e) {
                                    /* do nothing */
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    if (objectMap != null) {
                        entry = new PrefsEntry(key, preferences.edit(), objectMap, encrypt);
                        cache.put(key, entry);
                    } else {
                        return null;
                    }
                } catch (Throwable ex) {
                    // Any failure removes the stored value for this key. IllegalArgumentException
                    // is rethrown; it includes NumberFormatException from a bad encoding type and
                    // the error URLDecoder raises on malformed % escapes. Other throwables are
                    // swallowed, and null is returned.
                    applyOrCommit(preferences.edit().remove(key));
                    if (ex instanceof IllegalArgumentException) {
                        throw ex;
                    }
                }
            } else {
                // Legacy path: a separate preferences file named after the key is copied into the
                // main file. The legacy file is cleared and deleted only if that save reports
                // success.
                if (prefsFileExists(key, AppContextHolder.getAppContext().getPackageName())) {
                    SharedPreferences anotherPreferences = AppContextHolder
                            .getAppContext().getSharedPreferences(key, 0);
                    entry = wrapPreferences(anotherPreferences, key);
                    entry.encrypted = encrypt;
                    cache.put(key, entry);
                    if (entry.save()) {
                        applyOrCommit(anotherPreferences.edit().clear());
                        deletePrefsFile(key, AppContextHolder.getAppContext().getPackageName());
                    }
                } else {
                    // Nothing is written yet; the key appears in the main file only after the
                    // first save().
                    entry = new PrefsEntry(key, preferences.edit(), encrypt);
                    cache.put(key, entry);
                }
            }
        } else {
            // On a cache hit, any legacy file named after the key is deleted directly, with no
            // copy step.
            deletePrefsFile(key, AppContextHolder.getAppContext().getPackageName());
        }


        return entry;
    }

    /**
     * Instances come only from getInstance. AppContextHolder is initialised here, before any
     * method that calls getAppContext().
     */
    private PreferenceStore(Context context) {
        cache = new ConcurrentHashMap<>();
        AppContextHolder.init(context);
        preferences = context.getSharedPreferences("SDK_SHARED_PREFERENCES",
                Context.MODE_PRIVATE);
    }

    public static boolean prefsFileExists(String prefsName, String packageName) {
        File file = new File(String.format(PREFS_FILE_PATH_FORMAT, packageName, prefsName));
        return file.exists();
    }

    @SuppressLint("CommitPrefEdits")
    public static void releaseInstance() {
        if (instance != null) {
            instance.clearAll();
            instance = null;
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }

        return instance;
    }

    @SuppressLint("CommitPrefEdits")
    public void reencodeEntries() {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            String encodedObj = preferences.getString(key, null);
            if (encodedObj != null) {
                PrefsEntry prefsEntry = openEntry(key, true);
                if (prefsEntry != null) {
                    prefsEntry.encrypted = true;
                    prefsEntry.save();
                }
            }
        }
    }

    public static boolean commitEditor(SharedPreferences.Editor editor) {
        return applyOrCommit(editor);
    }

    /**
     * On the main thread, apply() writes asynchronously and true is returned without knowing the
     * outcome. Elsewhere, commit() blocks and returns the real result, so the success flags of
     * callers reflect the disk only off the main thread.
     */
    private static boolean applyOrCommit(SharedPreferences.Editor editor) {
        if (Validations.isOnMainThread()) {
            editor.apply();
            return true;
        } else {
            return editor.commit();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void removeEntry(String key) {
        // Removes only the main-file value and the cache entry; a legacy file with the same name
        // is left untouched.
        cache.remove(key);
        applyOrCommit(preferences.edit().remove(key));
    }

    @SuppressLint("CommitPrefEdits")
    public void clearAll() {
        // The cache is swapped first, so later openEntry calls read from the emptied file instead
        // of returning old entries. The XML file itself is then deleted.
        resetCache();
        applyOrCommit(preferences.edit().clear());
        deletePrefsFile("SDK_SHARED_PREFERENCES",
                AppContextHolder.getAppContext().getPackageName());
    }

    private static void deletePrefsFile(String prefsName, String packageName) {
        File file = new File(String.format(PREFS_FILE_PATH_FORMAT, packageName, prefsName));
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Copies every value of a legacy preferences file. String sets are encoded with encodeSet so
     * that getSet can read them; other values keep their types. The editor comes from
     * this.preferences, the main file, not from the argument, so save() writes the group into the
     * main file.
     */
    public PrefsEntry wrapPreferences(SharedPreferences preferences, String key) {
        ConcurrentHashMap<String, Object> sharedPrefsMap = new ConcurrentHashMap<>();
        Map<String, ?> prefs = preferences.getAll();
        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            String prefKey = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                value = PrefsCodec.encodeSet((Set<String>) value);
            }
            if (prefKey != null && value != null) {
                sharedPrefsMap.put(prefKey, value);
            }
        }
        return new PrefsEntry(key, this.preferences.edit(), sharedPrefsMap, true);
    }

    /**
     * True if the key is cached, even when it was only opened and never saved, or if it is present
     * in the main file.
     */
    public boolean contains(String key) {
        return cache.containsKey(key) || preferences.contains(key);
    }

    public void resetCache() {
        // Replaces the map instead of clearing it. PrefsEntry objects already handed out keep
        // working but are no longer returned by openEntry.
        cache = new ConcurrentHashMap<>();
    }

}
