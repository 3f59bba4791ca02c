/*
 * The first three entries are fixed int literals that callers inline. The last two copy fields of
 * R.plurals, so they follow whatever values that class holds.
 */
package app.res.ids2;

public final class StringIds {
    public static final int titleString = 2131689494;
    public static final int messageString = 2131689495;
    public static final int subtitleString = 2131689496;
    public static final int minimum_price_with_max_groceries = R.plurals.minimum_price_with_max_groceries;
    public static final int max_groceries = R.plurals.max_groceries;
}
