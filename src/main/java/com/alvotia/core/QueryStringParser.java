/*
 * Parses the query part of a URI into a map from decoded parameter names to values, and fills
 * bracketed placeholders in strings. parseUrl and parseQuery rely on parseParams, which splits the
 * raw, still-encoded query on "&" and "=" into QueryParam pairs. parseQuery then decodes each pair
 * and stores it as a single string or as a list. For example, "a=1,2&b[]=x&b[]=y&c" gives a to [1,
 * 2], b to [x, y] and c to an empty string.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QueryStringParser {
    private static final String ARRAY_SUFFIX = "[]";
    private static final String KEY_VALUE_SEPARATOR = "=";
    private static final String PARAM_SEPARATOR = "&";
    private static final String VALUE_SEPARATOR = ",";

    /**
     * A raw name/value pair in which either part may be null; equals treats two nulls as equal,
     * and the hash is 31 times the name's hash plus the value's hash.
     */
    public static class QueryParam implements Serializable {
        private String name;
        private String value;

        public QueryParam(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryParam)) {
                return false;
            }
            QueryParam that = (QueryParam) o;
            if (this.name != null) {
                if (!this.name.equals(that.name)) {
                    return false;
                }
            } else if (that.name != null) {
                return false;
            }
            if (this.value != null) {
                if (!this.value.equals(that.value)) {
                    return false;
                }
            } else if (that.value != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            int hashCode = (this.name != null ? this.name.hashCode() : 0) * 31;
            if (this.value != null) {
                i = this.value.hashCode();
            }
            return hashCode + i;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "name=" + this.name + ", value=" + this.value;
        }
    }

    private QueryStringParser() {
    }

    public static HashMap<String, Object> parseUrl(String urlStr) throws URISyntaxException {
        return parseQuery(new URI(urlStr));
    }

    public static HashMap<String, Object> parseQuery(URI uri) {
        List<QueryParam> params = parseParams(uri);
        HashMap<String, Object> parsed = new HashMap<>();
        for (QueryParam param : params) {
            String name = decodeValue(param.getName());
            String value = param.getValue();
            // A parameter with no "=" or with nothing after it, such as "c" or "c=", has a null
            // value and is stored as an empty string.
            if (value == null) {
                parsed.put(name, "");
            } else {
                // A comma-separated value becomes a list of its decoded parts and replaces any
                // earlier entry under that name. The "[]" suffix is not stripped on this path, so
                // "k[]=1,2" is stored under "k[]".
                if (value.contains(VALUE_SEPARATOR)) {
                    ArrayList<String> values = new ArrayList<>();
                    for (String singleValue : value.split(VALUE_SEPARATOR)) {
                        values.add(decodeValue(singleValue));
                    }
                    parsed.put(name, values);
                } else {
                    boolean array = false;
                    // A "[]" suffix marks a list even for a single value, so "b[]=x" gives b to
                    // [x] rather than the string "x".
                    if (name.endsWith(ARRAY_SUFFIX)) {
                        name = name.substring(0, name.length() - 2);
                        array = true;
                    }
                    Object existingValue = parsed.get(name);
                    // A repeated name turns a single string into a list, so "a=1&a=2" gives a to
                    // [1, 2], with later values appended in query order.
                    if (existingValue != null) {
                        if (existingValue instanceof List) {
                            ((List) existingValue).add(decodeValue(value));
                        } else {
                            List<String> values2 = new ArrayList<>();
                            values2.add((String) existingValue);
                            values2.add(decodeValue(value));
                            parsed.put(name, values2);
                        }
                    } else if (array) {
                        List<String> values3 = new ArrayList<>();
                        values3.add(decodeValue(value));
                        parsed.put(name, values3);
                    } else {
                        parsed.put(name, decodeValue(value));
                    }
                }
            }
        }
        return parsed;
    }

    public static String replacePlaceholders(String str, Map<String, Object> replacements) {
        for (String placeholder : replacements.keySet()) {
            // Replaces every "[placeholder]" in the string, ignoring case, with the value's
            // toString. Pattern.quote and Matcher.quoteReplacement keep regex characters in the
            // key, and "$" or "\" in the value, literal. For example, "id=[UID]" with uid mapped
            // to 42 becomes "id=42".
            str = str.replaceAll("(?i)\\[" + Pattern.quote(placeholder) + "]", Matcher.quoteReplacement(replacements.get(placeholder).toString()));
        }
        return str;
    }

    private static List<QueryParam> parseParams(URI uri) {
        List<QueryParam> params = Collections.emptyList();
        // The raw query is used so that an encoded "%26", "%3D" or "%2C" inside a name or value
        // does not act as a separator; decoding happens later in parseQuery.
        String query = uri.getRawQuery();
        if (query != null && query.length() > 0) {
            params = new ArrayList<>();
            parseParamsFrom(params, new Scanner(query));
        }
        return params;
    }

    private static void parseParamsFrom(List<QueryParam> params, Scanner scanner) {
        scanner.useDelimiter(PARAM_SEPARATOR);
        while (scanner.hasNext()) {
            String[] nameValue = scanner.next().split(KEY_VALUE_SEPARATOR);
            // String.split drops trailing empty parts, so "c=" gives one part, "=" gives none and
            // throws, and "a=b=c" gives three and throws.
            if (nameValue.length == 0 || nameValue.length > 2) {
                throw new IllegalArgumentException("bad parameter");
            }
            String name = nameValue[0];
            String value = null;
            if (nameValue.length == 2) {
                value = nameValue[1];
            }
            params.add(new QueryParam(name, value));
        }
    }

    private static String decodeValue(String value) {
        try {
            // URLDecoder turns "+" into a space and decodes %-escapes as UTF-8; the checked
            // exception for an unknown charset is rethrown as IllegalArgumentException.
            value = URLDecoder.decode(value, "UTF-8");
            return value;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
