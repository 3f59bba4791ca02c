package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An int value that is UNKNOWN, OFF or ON, paired with a boolean flag.
 */
public class TriState {

    public static final int UNKNOWN = -1;
    public static final int OFF = 0;
    public static final int ON = 1;

    private final int value;
    private final boolean flag;

    /**
     * The value is not checked, so any int is accepted.
     */
    public TriState(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TriState triState = (TriState) o;

        return value == triState.value &&
                flag == triState.flag;
    }

    @Override
    public int hashCode() {
        int result = value;
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only -1 counts as unknown; any other value counts as known.
     */
    public boolean isKnown() {
        return value != UNKNOWN;
    }

    public boolean getFlag() {
        return flag;
    }

    /**
     * Kept only in source, so it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateMarker {

    }

    public boolean isOn() {
        return value == TriState.ON;
    }
}
