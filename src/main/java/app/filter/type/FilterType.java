package app.filter.type;

/**
 * Kinds of filter operation that a section header can carry. Each entry holds the "type" string
 * that the server sends in the operation's JSON; the response adapter and the operation models
 * are keyed on it.
 */
public enum FilterType {
    ComplexLegacyFilter("ComplexLegacyFilter"),
    QuickFilterDeliveryFee("QuickFilterDeliveryFee"),
    QuickFilterSuperRestaurant("QuickFilterSuperRestaurant"),
    QuickFilterIfoodDelivery("QuickFilterIfoodDelivery"),
    QuickFilterTakeout("QuickFilterTakeout"),
    QuickFilterMerchantType("QuickFilterMerchantType"),
    QuickFilterMerchantTypeV2("QuickFilterMerchantTypeV2"),
    SortFilter("SortFilter"),
    DistanceFilter("DistanceFilter"),
    MealTicketFilter("MealTicketFilter"),
    TotalPriceRangeFilter("TotalPriceRangeFilter"),
    DeliveryTimeRangeFilter("DeliveryTimeRangeFilter"),
    KeywordToggle("KeywordToggle");

    private final String type;

    FilterType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
