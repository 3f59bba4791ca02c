/*
 * Three int constants, zero and two distinct nonzero values, which Java inlines into every class
 * that reads them.
 */
package discovery.di;

public class DiscoveryTabIds {
    public static final int NO_TAB = 0;
    public static final int TAB_FIRST = 333;
    public static final int TAB_SECOND = 340;
}
