/*
 * Holds a single fixed int constant, inlined by the compiler wherever it is read.
 */
package app.resources.ids;

public final class IntegerIds {
    public static final int firstId = 2131689483;
}
