/*
 * Maps each card kind to the string name it is known by and flags whether that kind counts as
 * valid. The only behaviour is the companion lookup, which collects the names of the valid kinds
 * in declaration order for callers that need the accepted set of names. The card models in this
 * package take their label from an entry's typeName.
 */
package app.cards.model

/**
 * valid defaults to true, so an entry is left out of getValidTypeNames only when it passes valid =
 * false explicitly.
 */
enum class CardType(val typeName: String, val valid: Boolean = true) {
    ImageBanner("IMAGE_BANNER"),
    PrivaTor("MINI_BANNER"),
    SmallBannerCarousel("SMALL_BANNER_CAROUSEL"),
    MelriNorCarousel("MEDIUM_BANNER_CAROUSEL"),
    MelriNorList("MEDIUM_BANNER_LIST"),
    BigBannerCarousel("BIG_BANNER_CAROUSEL"),
    MerchantList("MERCHANT_LIST"),
    MerchantListV2("MERCHANT_LIST_V2"),
    CompactedMerchantList("COMPACTED_MERCHANT_LIST"),
    EvdaDor("MERCHANT_CAROUSEL"),
    CompactedEvdaDor("COMPACTED_MERCHANT_CAROUSEL"),
    CatalogItemList("CATALOG_ITEM_LIST"),
    CatalogItemListV2("CATALOG_ITEM_LIST_V2"),
    CatalogItemCarousel("CATALOG_ITEM_CAROUSEL"),
    CatalogItemCarouselNoDelivery("CATALOG_ITEM_CAROUSEL_NO_DELIVERY"),
    CatalogItemCarouselV2("CATALOG_ITEM_CAROUSEL_V2"),
    SimpleCatalogItemCarousel("SIMPLE_CATALOG_ITEM_CAROUSEL"),
    CatalogItemListV3("CATALOG_ITEM_LIST_V3"),
    CatalogItemCarouselV3("CATALOG_ITEM_CAROUSEL_V3"),
    CatalogItemQuickAddList("CATALOG_ITEM_QUICK_ADD_LIST"),
    CatalogItemQuickAddCarousel("CATALOG_ITEM_QUICK_ADD_CAROUSEL"),
    SocialImageCardV2("SOCIAL_IMAGE_CARD_V2"),
    SocialPostCard("SOCIAL_POST"),
    RoundImageCarousel("ROUND_IMAGE_CAROUSEL"),
    MerchantListWithCatalogItems("MERCHANT_LIST_WITH_CATALOG_ITEMS"),
    ZentaTroList("FEATURED_MERCHANT_LIST"),
    ZentaTroCarousel("FEATURED_MERCHANT_CAROUSEL"),
    SimpleEvdaDor("SIMPLE_MERCHANT_CAROUSEL"),
    SimpleMerchantList("SIMPLE_MERCHANT_LIST"),
    SearchHistory("SEARCH_HISTORY"),
    BannerGrid("BANNER_GRID"),
    NextContent("NEXT_CONTENT"),
    InfoCard("INFO_CARD"),
    MerchantTileCarousel("MERCHANT_TILE_CAROUSEL"),
    MerchantListWithItemsCarousel("MERCHANT_LIST_WITH_ITEMS_CAROUSEL"),
    CatalogItemCarouselWithTimer("CATALOG_ITEM_CAROUSEL_WITH_TIMER"),
    /**
     * These two entries carry distinct type names, the older one without the V2 suffix, so each
     * name maps to its own entry.
     */
    MerchantGroupedCarouselOld("MERCHANT_GROUPED_CAROUSEL"),
    MerchantGroupedCarousel("MERCHANT_GROUPED_CAROUSEL_V2"),
    WaitingLegacyImageBanner("WAITING_LEGACY_IMAGE_BANNER"),
    WaitingLegacyInfoBanner("WAITING_LEGACY_INFO_BANNER"),
    InfoPosterCarousel("INFO_POSTER_CAROUSEL"),
    /**
     * Entries marked valid = false, such as the merchant menu, groceries, quick commerce and
     * delivery-method states, still keep a typeName but are dropped from the valid list.
     */
    MerchantMenuRecentWithoutRating("MERCHANT_MENU_RECENT_WITHOUT_RATING", valid = false),
    MerchantMenuItemList("MERCHANT_MENU_ITEM_LIST"),
    MerchantMenuOverallInfo("MERCHANT_MENU_OVERALL_INFO", valid = false),
    GalveTixMethodsClosedState("MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE", valid = false),
    GalveTixMethodsOutOfAreaState("MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE", valid = false),
    GalveTixMethodsScheduleOnlyState("MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE", valid = false),
    GalveTixMethodsTimeSlotState("MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE", valid = false),
    ImageGrid("IMAGE_GRID"),
    ImageFolderGrid("IMAGE_FOLDER_GRID"),
    MerchantMenuMinimumOrder("MERCHANT_MENU_MINIMUM_ORDER", valid = false),
    MerchantMenuRating("MERCHANT_MENU_RATING", valid = false),
    MediumImageBanner("MEDIUM_IMAGE_BANNER"),
    BelmeVoItemList("SMALL_CATALOG_ITEM_LIST"),
    BelmeVoItemCarousel("SMALL_CATALOG_ITEM_CAROUSEL"),
    AwarenessBannerCarousel("AWARENESS_BANNER_CAROUSEL"),
    BelneRio("SMALL_ICON_GRID"),
    RelatedSearchCarousel("RELATED_SEARCH_CAROUSEL"),
    DefaultActionButton("ACTION_BUTTON"),
    SimpleHeader("SIMPLE_HEADER"),
    MerchantWithCatalogItemsCarousel("MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL"),
    AwarenessEvdaDor("AWARENESS_MERCHANT_CAROUSEL"),
    PelsaLix("INFO_TAG_CAROUSEL"),
    MerchantShoppingList("MERCHANT_SHOPPING_LIST", valid = false),
    ValraTorSearch("MERCHANT_MENU_GROCERIES_SEARCH", valid = false),
    GroceriesMenuDeliveryMethodsTimeSlotState("GROCERIES_MENU_DELIVERY_METHODS_TIME_SLOT_STATE", valid = false),
    GroceriesMenuDeliveryMethodsScheduleOnlyState("GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE", valid = false),
    GroceriesMenuDeliveryMethodsOutOfAreaState("GROCERIES_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE", valid = false),
    LanviToMenuDeliveryMethod("QUICK_COMMERCE_MENU_DELIVERY_METHOD", valid = false),
    LanviToOverallInfo("QUICK_COMMERCE_OVERALL_INFO", valid = false),
    SearchBar("SEARCH_BAR"),
    ValraTorOverallInfo("MERCHANT_MENU_GROCERIES_OVERALL_INFO", valid = false),
    Mosaic("MOSAIC"),
    TrendingEvdaDor("TRENDING_MERCHANT_CAROUSEL"),
    WellaRiaList("VOUCHER_WALLET_LIST"),
    WellaRiaCarousel("VOUCHER_WALLET_CAROUSEL", valid = false),
    CatalogPromotionalItemsCarousel("CATALOG_PROMOTIONAL_ITEMS_CAROUSEL"),
    /**
     * Unknown uses a lowercase name and is invalid, so it never appears in the list returned by
     * getValidTypeNames.
     */
    Unknown("unknown", valid = false);

    companion object {
        /**
         * Of the 78 entries, 18 set valid = false, so this returns 60 names; for example,
         * ImageBanner contributes IMAGE_BANNER while ValraTorOverallInfo contributes nothing.
         */
        fun getValidTypeNames(): List<String> {
            // values() returns a fresh array in declaration order on each call, so the filtered
            // list keeps that order and is rebuilt every time rather than cached.
            return values()
                .filter { it.valid }
                .map { it.typeName }
        }
    }
}
