/*
 * Builds the analytics event sent when a dish screen is viewed. Every constructor argument
 * defaults to null, so callers set only the fields they know and the rest go out as null. The
 * event reports the fixed id "view_dish_screen" and version 20. Its params map holds one entry per
 * property, keyed by the property name, and sends navigationContext as its raw string.
 */
package app.analytics.events6

/**
 * Only primary constructor properties take part in the generated equals, hashCode, toString and
 * copy, so two events with the same field values are equal whatever the body properties hold.
 */
data class ViewDishScreen(
    val itemSectionName: String? = null,
    val unitPrice: Number? = null,
    val originFeature: String? = null,
    val isPromotion: Boolean? = null,
    val deliveryTime: Number? = null,
    val itemFromPrice: Number? = null,
    val frnUuid: String? = null,
    val promotionalPrice: Number? = null,
    val hasImage: Boolean? = null,
    val unitMinPrice: Number? = null,
    val accessPoint: String? = null,
    val frnId: String? = null,
    val listId: String? = null,
    val garnishQtt: Number? = null,
    val dishId: String? = null,
    val isRestaurantOpen: Boolean? = null,
    val listName: String? = null,
    val tag: String? = null,
    val originArea: String? = null,
    val requiredGarnishQtt: Number? = null,
    val itemToPrice: String? = null,
    val unitOriginalPrice: Number? = null,
    val period: String? = null,
    val contextSetup: String? = null,
    val productClassificationTags: String? = null,
    val productInfoQuantity: Number? = null,
    val productInfoUnit: String? = null,
    val lowStock: Boolean? = null,
    val cuisine: String? = null,
    val aisleGroceries: String? = null,
    val navigationContext: NavigationContext? = null
    ) : TrackingEvent {
    /**
     * The id is the same for every instance and does not depend on any field.
     */
    private val screenId: String
        get() = "view_dish_screen"
    /**
     * Declared in the body, not the constructor, so copy cannot change it and equality ignores it;
     * it is returned as the event version.
     */
    private val priority: Int = 20

    /**
     * Holds one constant; params sends its rawValue, so a new context needs both a constant and
     * its wire string.
     */
    enum class NavigationContext(val rawValue: String) {
        IFOOD_EXPRESS("ifood_express")
    }

    override val id: String
        get() = screenId

    override val version: Int
        get() = priority

    /**
     * The getter builds a new map on each read, so it reflects the current values. Null fields
     * stay in the map as keys with null values. For example, ViewDishScreen(dishId = "d1") yields
     * 31 entries, with only dishId set to "d1".
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "itemSectionName" to itemSectionName,
            "unitPrice" to unitPrice,
            "originFeature" to originFeature,
            "isPromotion" to isPromotion,
            "deliveryTime" to deliveryTime,
            "itemFromPrice" to itemFromPrice,
            "frnUuid" to frnUuid,
            "promotionalPrice" to promotionalPrice,
            "hasImage" to hasImage,
            "unitMinPrice" to unitMinPrice,
            "accessPoint" to accessPoint,
            "frnId" to frnId,
            "listId" to listId,
            "garnishQtt" to garnishQtt,
            "dishId" to dishId,
            "isRestaurantOpen" to isRestaurantOpen,
            "listName" to listName,
            "tag" to tag,
            "originArea" to originArea,
            "requiredGarnishQtt" to requiredGarnishQtt,
            "itemToPrice" to itemToPrice,
            "unitOriginalPrice" to unitOriginalPrice,
            "period" to period,
            "contextSetup" to contextSetup,
            "productClassificationTags" to productClassificationTags,
            "productInfoQuantity" to productInfoQuantity,
            "productInfoUnit" to productInfoUnit,
            "lowStock" to lowStock,
            "cuisine" to cuisine,
            "aisleGroceries" to aisleGroceries,
            "navigationContext" to navigationContext?.rawValue
        )
}
