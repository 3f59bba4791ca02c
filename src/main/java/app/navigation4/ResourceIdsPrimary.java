/*
 * Exposes one integer resource identifier as a constant that callers inline at compile time.
 */
package app.navigation4;

public final class ResourceIdsPrimary {
    public static final int resourceId = 2131559749;
}
