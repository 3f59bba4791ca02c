package com.alvotia.core;

import java.util.Comparator;

/**
 * Orders LocationResult2 values by ascending getTimestamp(), reducing the difference to -1, 0 or
 * 1; for example, timestamps 5 and 9 give -1.
 */
public class TimestampComparator implements Comparator<LocationResult2> {
    @Override
    public int compare(LocationResult2 lhs, LocationResult2 rhs) {
        final long diff = lhs.getTimestamp() - rhs.getTimestamp();
        if (diff < 0) {
            return -1;
        } else if (diff > 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
