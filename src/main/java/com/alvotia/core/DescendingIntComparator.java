package com.alvotia.core;

import java.util.Comparator;

/**
 * Orders integers from largest to smallest.
 */
public class DescendingIntComparator implements Comparator<Integer> {

    @Override
    public int compare(Integer firstInt, Integer secondInt) {
        // Widening to long happens before subtraction, so it cannot overflow; for example
        // MIN_VALUE minus 1 stays negative.
        long diff = (long) firstInt - secondInt;
        if (diff > 0) {
            return -1;
        } else if (diff < 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
