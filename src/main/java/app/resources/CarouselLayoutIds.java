package app.resources;

import br.com.miretec.R;

/**
 * Layouts of the discovery carousels that the databinding2 bases inflate.
 */
public final class CarouselLayoutIds {
    private CarouselLayoutIds() {
    }

    public static final int DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL = R.layout.discovery_card_awareness_banner_carousel;
    public static final int DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL = R.layout.discovery_card_merchant_tile_carousel;
    public static final int DISCOVERY_CARD_OPERATION = R.layout.discovery_card_operation;
    public static final int DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL = R.layout.discovery_card_round_image_carousel;
    public static final int SHORT_CATALOG_ITEM_CAROUSEL = R.layout.short_catalog_item_carousel;
}
