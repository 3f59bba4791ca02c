/*
 * Holds one integer identifier, assigned once when the class initializes.
 */
package app.resources13;

public final class ResourceIds {
    public static final int resourceId;
    static {
        resourceId = 2131558871;
    }
}
