package com.alvotia.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String baseUrl) {
        builder = Uri.parse(baseUrl).buildUpon();
    }

    /**
     * Appends encoded query parameters to baseUrl, using '?' before the first one and '&' after
     * it, judged by whether the text built so far already holds a '?'.
     */
    public static String buildUrl(String baseUrl, Map<String, Object> queryParams)
            throws UnsupportedEncodingException {

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // if a value is an array or collection, it may be reflected rather as a comma separated
            // values than several individual parameters that have the same key.
            //
            // this serializes array to commaseparated values
            // e.g. if apis[] = ['deviceinfo', 'devicedata']
            // then the query parameter will be &apis=deviceinfo,devicedata
            // and not &apis=deviceinfo&apis=devicedata
            if (value.getClass().isArray()) {
                // Only arrays of objects are handled; empty arrays and empty collections add no
                // parameter at all, not even "key=".
                Object[] array = (Object[]) value;
                if (array.length > 0) {
                    appendArrayParam(urlBuilder, array, key);
                }
            } else if (value instanceof Collection<?>) {
                Collection<?> collection = (Collection<?>) value;
                if (collection.size() > 0) {
                    appendCollectionParam(urlBuilder, collection, key);
                }
            } else {
                urlBuilder.append(urlBuilder.toString().contains("?") ? "&" : "?")
                        .append(String.format("%s=%s", encode(key), encode(value.toString())));
            }
        }

        return urlBuilder.toString();
    }

    private static void appendArrayParam(StringBuilder urlBuilder,
                                         Object[] value,
                                         String key)
            throws UnsupportedEncodingException {
        appendCollectionParam(urlBuilder, Arrays.asList(value), key);
    }

    private static void appendCollectionParam(StringBuilder urlBuilder,
                                              Collection<?> value,
                                              String key)
            throws UnsupportedEncodingException {
        String qSign = urlBuilder.toString().contains("?") ? "&" : "?";
        urlBuilder.append(qSign);
        urlBuilder.append(encode(key));
        urlBuilder.append("=");

        int id = 0;
        // Null elements are skipped and not counted, so commas only separate written values,
        // relying on the collection's iteration order.
        for (Object v : value) {
            if (v != null) {
                // A comma goes before each written element except the first, so
                // ['a','b'] gives "k=a,b" and each value is encoded before joining.
                if (id > 0) {
                    urlBuilder.append(',');
                }
                urlBuilder.append(encode(v.toString()));
                id++;
            }
        }
    }

    /**
     * Form encoding: spaces become '+', and commas inside a value become "%2C" so they stay apart
     * from the separating commas.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    @Override
    public String toString() {
        // Only reflects the base URL given to the constructor; the static buildUrl does not use
        // this builder.
        return builder.build().toString();
    }
}
