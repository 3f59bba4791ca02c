/*
 * Holds two compile-time int constants, which Java inlines into every class that reads them.
 */
package discovery.di;

public final class DiscoveryViewIds {
    public static final int DISCOVERY_BANNER_VIEW = 2131362227;
    public static final int DISCOVERY_LIST_VIEW = 2131364302;
}
