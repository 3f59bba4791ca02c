/*
 * Holds one compile-time int constant, which Java inlines into every class that reads it.
 */
package discovery.di;

public final class DiscoveryStringIds {
    public static final int DISCOVERY_TITLE_STRING = 2131099696;
}
