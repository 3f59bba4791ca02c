/*
 * One compile-time int constant in a final class that cannot be subclassed.
 */
package app.resources4;

public final class StringId {
    public static final int stringValue = 2131559775;

}
