/*
 * Holds one compile-time int id constant, containerId.
 */
package app.resources15;

public final class ResourceIds {
    public static final int containerId = 2131365300;
}
