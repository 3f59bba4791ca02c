/*
 * Static helpers that turn objects into JSON text, and JSON text or maps back into typed objects,
 * all through one ObjectMapper built on first use. Each method catches the parse or conversion
 * exception it expects, logs its message at debug level and returns a fallback instead. The
 * fallback is an empty string when writing, null for single objects, and an empty or shortened
 * list for lists. Callers therefore cannot tell a failure from an empty result. Gson arrays are
 * bridged into Jackson by re-serializing each element to a string.
 */
package br.com.miretec.webservice.toolkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class JSONUtils {

    private final static String LOG_TAG = "JSONUtils";

    /**
     * Shared by every helper; created lazily by getObjectMapper and then reused.
     */
    private static ObjectMapper objectMapper;

    private static ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            objectMapper = createObjectMapper();
        }

        return objectMapper;
    }

    @NonNull
    private static ObjectMapper createObjectMapper() {
        // Unknown JSON properties are ignored, so extra fields do not fail a read. Null fields and
        // map values are left out when writing, unquoted field names are accepted when reading,
        // and output is compact. KotlinModule lets Kotlin classes be read.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(new KotlinModule());

        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapper.configure(SerializationFeature.INDENT_OUTPUT, false);

        return objectMapper;
    }

    @NonNull
    public static String getJson(Object valueToWrite) {
        try {
            return getObjectMapper().writeValueAsString(valueToWrite);
        } catch (JsonProcessingException e) {
            Log.d(LOG_TAG, e.getMessage());
            return "";
        }
    }

    @NonNull
    public static String getEncodedJson(Object valueToWrite) {
        try {
            return URLEncoder.encode(getJson(valueToWrite), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.d(LOG_TAG, e.getMessage());
            return "";
        }
    }

    @Nullable
    public static <T> T getObject(Map<String, Object> map, Class<T> tClass) {
        try {
            return getObjectMapper().convertValue(map, tClass);
        } catch (IllegalArgumentException e) {
            Log.d(LOG_TAG, e.getMessage());
            return null;
        }
    }

    @Nullable
    public static <T> T getObject(String json, Class<T> tClass) {
        try {
            return getObjectMapper().readValue(json, tClass);
        } catch (IOException e) {
            Log.d(LOG_TAG, e.getMessage());
            return null;
        }
    }

    @Nullable
    public static <T> T getObject(@Nullable InputStream json, Class<T> tClass) {
        if (json == null) {
            return null;
        }

        try {
            return getObjectMapper().readValue(json, tClass);
        } catch (IOException e) {
            Log.d(LOG_TAG, e.getMessage());
            return null;
        }
    }

    @NonNull
    public static <T> List<T> getListObject(String json, Class<T> tClass) {
        try {
            // Building a List-of-tClass type makes each element a tClass rather than a map. JSON
            // null yields null, which is turned into an empty list.
            List<T> objectList = getObjectMapper().readValue(json, TypeFactory.defaultInstance().constructCollectionType(List.class, tClass));

            return objectList == null ? Collections.<T>emptyList() : objectList;
        } catch (IOException e) {
            Log.d(LOG_TAG, e.getMessage());
            return Collections.emptyList();
        }
    }

    @Nullable
    public static <T> T getDataKey(String key, Class<T> tClass, Map<String, Object> map) {
        try {
            return getObjectMapper().convertValue(map.get(key), tClass);
        } catch (IllegalArgumentException e) {
            Log.d(LOG_TAG, e.getMessage());
            return null;
        }
    }

    @NonNull
    public static <T> List<T> getDataListKey(String key, Class<T> tClass, Map<String, Object> map) {
        List<T> objectList = new ArrayList<>();

        // The value under key must be a List or absent. Elements that fail conversion are dropped,
        // so three elements with one bad give a list of two.
        List dataArrayList = (List) map.get(key);

        if (dataArrayList == null) {
            return objectList;
        }

        for (Object jsonObject : dataArrayList) {
            try {
                objectList.add(getObjectMapper().convertValue(jsonObject, tClass));
            } catch (IllegalArgumentException e) {
                Log.d(LOG_TAG, e.getMessage());
            }
        }

        return objectList;
    }

    @NonNull
    public static <T> List<T> getDataListKey(String key, Class<T> tClass, String json) {
        List<T> objectList = new ArrayList<>();

        try {
            // The text is first read as a map, so a top-level array or invalid JSON lands in the
            // IOException catch and returns the empty list.
            Map<String, Object> map = getObjectMapper().readValue(json, TypeFactory.defaultInstance().constructMapLikeType(Map.class, String.class, Object.class));

            List dataArrayList = map == null ? null : (List) map.get(key);

            if (dataArrayList == null) {
                return objectList;
            }

            for (Object jsonObject : dataArrayList) {
                try {
                    objectList.add(getObjectMapper().convertValue(jsonObject, tClass));
                } catch (IllegalArgumentException e) {
                    Log.d(LOG_TAG, e.getMessage());
                }
            }
        } catch (IOException e) {
            Log.d(LOG_TAG, e.getMessage());
        }

        return objectList;
    }

    @NonNull
    public static <T> List<T> getDataListFromArrayList(JsonArray dataArrayList, Class<T> tClass) {
        List<T> objectList = new ArrayList<>();

        if (dataArrayList == null || dataArrayList.size() == 0) {
            return objectList;
        } else {
            for (JsonElement jsonElement : dataArrayList) {
                try {
                    // Each element is re-serialized and parsed twice, once to test it and once to
                    // add it. Elements that fail to parse give null and are skipped.
                    if (getObject(jsonElement.toString(), tClass) != null) {
                        objectList.add(getObject(jsonElement.toString(), tClass));
                    }
                } catch (IllegalArgumentException e) {
                    Log.d(LOG_TAG, e.getMessage());
                }
            }

            return objectList;
        }
    }
}
