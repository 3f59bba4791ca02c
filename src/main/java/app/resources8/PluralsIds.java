package app.resources8;

import br.com.miretec.R;

/**
 * Plural resource ids of the order-editing item texts, under the names the formatters use.
 */
public final class PluralsIds
{
    public static final int itemCount = R.plurals.item_quantity;
    public static final int kilograms = R.plurals.order_edit_weight_kilograms;
}
