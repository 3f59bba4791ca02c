/*
 * Holds three int constants named first, second and third.
 */
package app.resourceids;

public class ConstantIds {

    public static final int first = 0;
    public static final int second = 93;
    public static final int third = 94;
}
