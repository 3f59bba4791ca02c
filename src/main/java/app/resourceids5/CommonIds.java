/*
 * NO_VALUE and DEFAULT_CODE are compile-time constants, copied into callers when those are
 * compiled.
 */
package app.resourceids5;

public class CommonIds {
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_CODE = 101;
}
