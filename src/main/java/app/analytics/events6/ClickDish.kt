package app.analytics.events6

/**
 * Dish taped on catalog search
 */
data class ClickDish(
        /**
         * Dish_unit_price before the discount
         */
        val unitPrice: Number? = null,

        /**
         * It tells whether the product is being promoted, meaning whether it can be shown in carousel on the same page
         */
        val isPromotion: Boolean,

        /**
         * The name of original feature
         */
        val originFeature: String? = null,

        /**
         * In case of pizza, we gonna consider this value as half promotional price (for half pizza)
         */
        val promotionalPrice: Number? = null,

        /**
         * In the case of pizza, we gonna use this value a unit_price minimum
         */
        val unitMinPrice: Number? = null,

        /**
         * To know where did user come from to this restaurant screen
         */
        val accessPoint: String,

        /**
         * How many quantities on garnishes
         */
        val garnishQtt: Number,

        /**
         * It tells whether the product is a pizza or not
         */
        val isPizza: Boolean,

        /**
         * The textual information of the area the user originates from before clicking to the dish
         */
        val originArea: String? = null,

        /**
         * If this dish has been recommended by AI
         */
        val tag: String? = null,

        /**
         * How many garnishes need to be grouped
         */
        val requiredGarnishQtt: Number,

        /**
         * Dish_unit_price after the discount
         */
        val unitOriginalPrice: Number? = null,

        /**
         * It tells whether the product has a photo or not
         */
        val hasImage: Boolean? = null,

        /**
         * Period of day that the user is viewing the products
         */
        val period: String? = null,

        /**
         * Shows if actual product is on sale or a monetary promotion and its position/or rank on category carousel related orders without actual order
         */
        val productClassificationTags: String? = null,

        /**
         * Product quantity (Integer, in grams or millilitres)
         */
        val productInfoQuantity: Number? = null,

        /**
         * Unit of measurement
         *
         * Values:
         *   - "gr"
         *   - "ml"
         */
        val productInfoUnit: String? = null,

        /**
         * Used to identify which page the product was clicked from
         */
        val navigationContext: NavigationSource? = null,

        /**
         * Frn entity uuid
         */
        val frnUuid: String? = null,
) : AnalyticsEvent {
    /**
     * Only this value exists; its rawValue, not the enum name, is what goes into the params map.
     */
    enum class NavigationSource(val rawValue: String) {
        IFOOD_EXPRESS("ifood_express"),
        ;
    }

    /**
     * The id and version identify this event's schema; params keys must match it, so renaming a
     * key means bumping version.
     */
    override val id: String = "click_dish"
    override val version: Int = 9
    /**
     * Built on every read, so it reflects current property values; null entries stay in the map
     * rather than being dropped.
     */
    override val params: Params
        get() = mapOf(
                "unitPrice" to unitPrice,
                "isPromotion" to isPromotion,
                "originFeature" to originFeature,
                "promotionalPrice" to promotionalPrice,
                "unitMinPrice" to unitMinPrice,
                "accessPoint" to accessPoint,
                "garnishQtt" to garnishQtt,
                "isPizza" to isPizza,
                "originArea" to originArea,
                "tag" to tag,
                "requiredGarnishQtt" to requiredGarnishQtt,
                "unitOriginalPrice" to unitOriginalPrice,
                "hasImage" to hasImage,
                "period" to period,
                "productClassificationTags" to productClassificationTags,
                "productInfoQuantity" to productInfoQuantity,
                "productInfoUnit" to productInfoUnit,
                "navigationContext" to navigationContext?.rawValue,
                "frnUuid" to frnUuid,
        )
}
