package resources;

import br.com.miretec.R;

/**
 * Colour resource ids of the merchant price line: the delivery fee's usual colour and its colour
 * when delivery is free.
 */
public final class ColorResourceId
{
    public static final int deliveryFeeDefault = R.color.merchant_card_secondary_text;
    public static final int deliveryFeeFree = R.color.merchant_card_free_delivery;
}
