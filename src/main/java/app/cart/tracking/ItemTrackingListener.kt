/*
 * Declares a listener that receives add-item clicks with item metadata, quantity, origin, result
 * and access point, plus a separate reset call.
 */
package app.cart.tracking

interface ItemTrackingListener {
    /**
     * Unlike ItemActionHandler, accessPoint and result have no defaults here, and itemQuantity is
     * a non-null Int; the optional flags default to null so callers can leave them unset.
     */
    fun clickAddItem(
        frnUuid: String,
        merchantName: String? = null,
        cuisine: String,
        itemMetadata: ItemMetadataEventParams,
        listName: String,
        menuCategoryId: String? = null,
        observation: String? = null,
        itemQuantity: Int,
        garnishId: String,
        originArea: String,
        originFeature: String,
        result: AddToBagResult,
        isBestSeller: Boolean? = null,
        isTopPromotion: Boolean? = null,
        isPromotion: Boolean? = null,
        accessPoint: AccessPoint2,
        hasDishImage: Boolean? = null,
        isReorderItem: Boolean = false,
        contextSetup: String? = null,
        feature: String? = null,
        aisleType: String? = null,
        lowStock: Boolean? = null,
        mainItemId: String? = null,
        period: String,
        isLanviTo: Boolean = false
    )

    fun reset()
}
