/*
 * Holds one int constant, inlined into any class that reads it.
 */
package app.resources3;

public final class SingleResourceIds {
    public static final int firstId = 2131165566;
}
