/*
 * Groups int ids: two are assigned in a static block, and three are copied from the R class's bool
 * and color entries at class initialization.
 */
package app.ids;

public final class ColorIds {

    public static final int firstId;

    public static final int secondId;
    public static final int defaultEditable = br.com.miretec.R.bool.rating_bar_default_editable;
    public static final int promotionalPriceColor = br.com.miretec.R.color.price_discount;
    public static final int defaultPriceColor = br.com.miretec.R.color.price_default;

    static {
        firstId = 2131034122;
        secondId = 2131034124;
    }
}
