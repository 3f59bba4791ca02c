/*
 * Holds three plain int size constants; no unit or annotation is declared.
 */
package app.resource.constants;

public class Dimensions {
    public static final int ZERO = 0;
    public static final int SMALL = 69;
    public static final int LARGE = 294;
}
