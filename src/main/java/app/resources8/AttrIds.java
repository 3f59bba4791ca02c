/*
 * Holds two fixed int constants that are assigned in a static block, so they are not compile-time
 * constants and cannot be used as switch case labels.
 */
package app.resources8;

public final class AttrIds {
    public static final int first;
    public static final int second;

    static {
        first = 2130771997;
        second = 2130772002;
    }
}
