/*
 * Holds three compile-time int constants, which are inlined into each class that reads them.
 */
package resourcevalues;

public final class ResourceIdsB {
    public static final int mapMyLocationSpacing = 2131165575;
    public static final int mapVisibleSpacing = 2131166196;
    public static final int mapVoucherCreditCardSpacing = 2131166198;
}
