/*
 * Holds three compile-time int constants, which Java inlines into every class that reads them.
 */
package discovery.di;

public final class DiscoveryLayoutIds {
    public static final int DISCOVERY_FOOTER_LAYOUT = 2131165511;
    public static final int DISCOVERY_HEADER_LAYOUT = 2131165510;
    public static final int DISCOVERY_PAGE_CONTAINER = 2131166243;
}
