/*
 * Holds one compile-time int constant, which code that reads it inlines at compile time.
 */
package resourceids2;

public final class ResourceIdsA {
    public static final int id = 2131099869;
}
