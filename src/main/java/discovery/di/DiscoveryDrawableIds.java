/*
 * Holds one compile-time int constant, which Java inlines into every class that reads it.
 */
package discovery.di;

public final class DiscoveryDrawableIds {
    public static final int DISCOVERY_PROGRESS_VIEW = 2131558809;
}
