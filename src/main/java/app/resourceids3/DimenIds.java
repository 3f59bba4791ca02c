/*
 * Groups three int constants so callers refer to these identifiers by name.
 */
package app.resourceids3;

public final class DimenIds {

    public static final int marginMedium = 2131099868;

    public static final int marginSmall = 2131099864;

    public static final int marginLarge = 2131099870;

}
