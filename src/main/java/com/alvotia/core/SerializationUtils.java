/*
 * Static helpers that move data between org.json types and plain Java collections. toHashMap
 * flattens only one level into Object arrays and strings. toSerializableMap and toList call each
 * other to turn nested objects and arrays into HashMaps and ArrayLists all the way down.
 * toJsonObject and wrapValue go the other way.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SerializationUtils {
    public static JSONObject parseBytes(byte[] bytes) throws JSONException,
            UnsupportedEncodingException {

        return new JSONObject(new String(bytes, "UTF-8"));
    }

    /**
     * Only the top level is unpacked: an array becomes an Object array of its raw elements, and
     * everything else, nested objects included, is stored as its toString text. Example:
     * {"a":[1,2],"b":{"c":3}} gives a mapped to an array of 1 and 2, and b mapped to the string
     * {"c":3}.
     */
    public static HashMap<String, Object> toHashMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator jsKeys = jsonObject.keys();
        while(jsKeys.hasNext()){
            String key = (String) jsKeys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                Object[] arrayvalues = new Object[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    arrayvalues[i] = array.get(i);
                }
                map.put(key, arrayvalues);
            } else if (value instanceof Collection){
                Collection<?> collection = (Collection<?>) value;
                Object[] arrayvalues = new Object[collection.size()];
                int i = 0;
                for (Object o : collection) {
                    arrayvalues[i++] = o;
                }
                map.put(key, arrayvalues);
            } else {
                map.put(key, value.toString());
            }
        }
        return map;
    }

    /**
     * Recurses through nested objects and arrays, so the result holds only HashMaps, ArrayLists
     * and Serializable leaves; a value that is not Serializable is dropped along with its key.
     */
    public static HashMap<String, Serializable> toSerializableMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Serializable> map = new HashMap<>();
        Iterator jsKeys = jsonObject.keys();
        while(jsKeys.hasNext()){
            String key = (String) jsKeys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                map.put(key, toList((JSONArray) value));
            } else if (value instanceof JSONObject){
                map.put(key, toSerializableMap((JSONObject) value));
            } else if (value instanceof Serializable) {
                map.put(key, (Serializable) value);
            }
        }
        return map;
    }

    /**
     * On API 19 and later the map goes straight to the JSONObject(Map) constructor; otherwise each
     * entry is copied by hand.
     */
    public static JSONObject toJsonObject(Map<?, ?> map) {
        if (Validations.isApi19OrLater()) {
            return new JSONObject(map);
        }
        JSONObject jsonObject = new JSONObject();
        Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
        for (Map.Entry<?, ?> entry : entries) {
            // In the manual path every key must be a String: a non-String key fails the cast and a
            // null key throws NullPointerException. putOpt skips any value that wrapValue turns
            // into null.
            String key = (String) entry.getKey();
            Objects.requireNonNull(key, "key == null");
            try {
                jsonObject.putOpt(key, wrapValue(entry.getValue()));
            } catch (JSONException ex) {
                // do nothing
            }
        }
        return jsonObject;
    }

    /**
     * Mirrors toSerializableMap for arrays, keeping element order and skipping elements that are
     * not Serializable, which shortens the list.
     */
    public static ArrayList<Serializable> toList(JSONArray jsonArray) throws JSONException {
        ArrayList<Serializable> array = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                array.add(toList((JSONArray) value));
            } else if (value instanceof JSONObject){
                array.add(toSerializableMap((JSONObject) value));
            } else if (value instanceof Serializable) {
                array.add((Serializable) value);
            }
        }
        return array;
    }

    /**
     * Copies every top-level key of toBeMerged into baseObject, overwriting values already there;
     * nested objects are not merged key by key. Either argument null makes it a no-op.
     */
    public static void merge(JSONObject toBeMerged, JSONObject baseObject) throws JsonParseException {
        if (toBeMerged == null || baseObject == null) {
            return;
        }

        try {
            Iterator<String> iterator = toBeMerged.keys();
            String currentKey;
            while (iterator.hasNext()) {
                currentKey = iterator.next();
                baseObject.put(currentKey, toBeMerged.get(currentKey));
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to concat: " + ex.getMessage(), ex);
        }

    }

    /**
     * Returns null for null input rather than an empty map; each value is read with getString.
     */
    public static HashMap<String, String> toStringMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, String> map;

        if (jsonObject == null) {
            return null;
        }

        map = new HashMap<String, String>();

        Iterator jsKeys = jsonObject.keys();
        while (jsKeys.hasNext()) {
            String key = (String) jsKeys.next();
            String value = jsonObject.getString(key);
            map.put(key, value);
        }

        return map;
    }

    /**
     * Each element is built through newInstance, so the type needs a no-argument constructor; it
     * is then filled by readJson and added to the caller's result. Any failure becomes one
     * JsonParseException, and elements added before it stay in result.
     */
    public static <T extends JsonConvertible> Collection<T> parseCollection(JSONArray array, Class<T> type, Collection<T> result) throws JsonParseException {
        try {
            for (int i = 0; i < array.length(); i++) {
                T model = type.newInstance();
                model.readJson(array.getJSONObject(i));
                result.add(model);
            }
            return result;
        } catch (InstantiationException | JSONException | IllegalAccessException e) {
            throw new JsonParseException("Failed to parse collection from JSON", e);
        }
    }

    public static <T extends JsonConvertible> JSONArray toJsonArray(Collection<T> collection) throws JsonParseException {
        JSONArray devicesJson = new JSONArray();
        for (T model : collection) {
            devicesJson.put(model.toJson());
        }
        return devicesJson;
    }

    /**
     * Turns a value into something org.json can store: null stays null, and JSON types, boxed
     * primitives and strings pass through. Collections are wrapped element by element, and maps go
     * through JSONObject(Map). Example: a list of 1 and a java.math.BigDecimal becomes a JSONArray
     * of 1 and the BigDecimal's text.
     */
    public static Object wrapValue(Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof JSONArray || object instanceof JSONObject) {
            return object;
        }
        try {
            if (object instanceof Collection<?>) {
                Collection<?> as = (Collection<?>) object;
                JSONArray jsonArray = new JSONArray();
                for (Object o : as) {
                    jsonArray.put(wrapValue(o));
                }
                return jsonArray;
            } else if (object instanceof Map<?, ?>) {
                return new JSONObject((Map<?, ?>) object);
            } else if (object instanceof Boolean
                    || object instanceof Byte
                    || object instanceof Character
                    || object instanceof Double
                    || object instanceof Float
                    || object instanceof Integer
                    || object instanceof Long
                    || object instanceof Short
                    || object instanceof String) {
                return object;
            } else if (object.getClass().getPackage().getName().startsWith("java.")) {
                return object.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private SerializationUtils() {
    }
}
