/*
 * Holds one int constant, ZERO, which is inlined at compile time wherever it is used.
 */
package resourceids;

public class DefaultIntValues {
    public static final int ZERO = 0;
}
