package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScanFlags2 implements Marker3 {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker2 {
    }

    /**
     * The flags are distinct powers of two, so they can be combined with bitwise OR and tested
     * with AND.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 1 << 1;
    public static final int FLAG_FOUR = 1 << 2;
}
