package app.resource.ids;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int atacarejoQuantityDiscount = R.string.app_resource_ids_atacarejo_quantity_discount;
    public static final int discountPercentage = R.string.discount_percentage;
    public static final int recommendationTitle = R.string.app_resource_ids_recommendation_title;
    public static final int similarItemsSubtitle = R.string.app_resource_ids_similar_items_subtitle;
    public static final int similarItemsTitle = R.string.app_resource_ids_similar_items_title;
}
