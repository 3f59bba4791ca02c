package app.resources8;

import br.com.miretec.R;

/**
 * Plural resource ids of the order-editing screens.
 */
public final class PluralMessages
{
    public static final int item_quantity = R.plurals.item_quantity;
}
