/*
 * Static numeric helpers for clamping, three-way comparison and a multiply-then-add; the class
 * cannot be instantiated.
 */
package com.alvotia.core;

public final class MathUtils {
    /**
     * When min exceeds max the result is min, e.g. clampInt(5, 10, 3) returns 10.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * A NaN value passes through as NaN, since Math.min and Math.max return NaN for it.
     */
    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private MathUtils() {
    }

    public static int compareInts(int x, int y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    public static int compareLongs(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Multiplies the first and third arguments and adds the second, e.g. (2, 3, 4) gives 11.
     */
    public static double multiplyAdd(double a, double b, double c) {
        return a * c + b;
    }
}
