/*
 * Two int constants assigned in a static block rather than as constant expressions, so they cannot
 * serve as switch case labels.
 */
package app.constants;

public class ViewConstants {

    public static final int firstValue;

    public static final int secondValue;

    static {
        firstValue = 29;
        secondValue = 132;
    }
}
