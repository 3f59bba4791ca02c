/*
 * Copies the keys and values of an ExtrasBundle into an Android Bundle or PersistableBundle, and
 * returns null for a null input. toBundle stores every value as Serializable, while
 * toPersistableBundle first filters values with isPersistable and then writes each remaining value
 * through putValue's typed put calls.
 */
package com.alvotia.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.io.Serializable;

public class BundleConverter {

    public static Bundle toBundle(ExtrasBundle originalBundle) {
        if (originalBundle == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (String key : originalBundle.getKeys()) {
            // Every value is cast to Serializable, so a value of any other type throws
            // ClassCastException here, while a null value passes the cast and is stored as null.
            bundle.putSerializable(key,  (Serializable) originalBundle.getValue(key));
        }

        return bundle;
    }

    public static PersistableBundle toPersistableBundle(ExtrasBundle originalBundle) {
        if (originalBundle == null) {
            return null;
        }

        PersistableBundle bundle = new PersistableBundle();
        Object value;
        for (String key : originalBundle.getKeys()) {
            value = originalBundle.getValue(key);
            // Values of unsupported types and nulls fail the instanceof checks and are dropped
            // without error, so the result can hold fewer keys than the source; for example, a
            // Float value is skipped.
            if (isPersistable(value)) {
                putValue(bundle, key, value);
            }
        }

        return bundle;
    }

    /**
     * Accepts exactly the types putValue handles, so putValue's throwing branches are not reached
     * from toPersistableBundle.
     */
    private static boolean isPersistable(Object value) {
        return value instanceof PersistableBundle
            || value instanceof Integer
            || value instanceof int[]
            || value instanceof Long
            || value instanceof long[]
            || value instanceof Double
            || value instanceof double[]
            || value instanceof String
            || value instanceof String[]
            || value instanceof Boolean
            || value instanceof boolean[];
    }

    /**
     * Each type goes through its typed put. A nested PersistableBundle is stored under key
     * in the target PersistableBundle.
     */
    private static void putValue(BaseBundle baseBundle, String key, Object value) throws IllegalArgumentException {
        if (value == null) {
            throw new IllegalArgumentException("Unable to determine type of null values");
        } else if (value instanceof Integer) {
            baseBundle.putInt(key, (Integer) value);
        } else if (value instanceof int[]) {
            baseBundle.putIntArray(key, (int[]) value);
        } else if (value instanceof Long) {
            baseBundle.putLong(key, (Long) value);
        } else if (value instanceof long[]) {
            baseBundle.putLongArray(key, (long[]) value);
        } else if (value instanceof Double) {
            baseBundle.putDouble(key, (Double) value);
        } else if (value instanceof double[]) {
            baseBundle.putDoubleArray(key, (double[]) value);
        } else if (value instanceof String) {
            baseBundle.putString(key, (String) value);
        } else if (value instanceof String[]) {
            baseBundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Boolean) {
            baseBundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof boolean[]) {
            baseBundle.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof PersistableBundle) {
            ((PersistableBundle) baseBundle).putPersistableBundle(key, (PersistableBundle) value);
        } else {
            // Reached only for a non-null value of a type without a typed put, and the message
            // names the value's simple class name.
            throw new IllegalArgumentException(
                "Objects of type "
                    + value.getClass().getSimpleName()
                    + " can not be put into a "
                    + BaseBundle.class.getSimpleName()
            );
        }
    }
}
