package app.service

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickAddItem
import app.cart.tracking.AccessPoint2
import app.cart.tracking.AddToBagResult
import app.cart.tracking.ItemMetadata
import app.cart.tracking.ItemTrackingListener
import cuisine.click.ClickHeaderMenu
import util.numeric.toIntOrZero
import java.util.Locale

/**
 * Turns item tracking callbacks into analytics events. The add-item event goes to three providers
 * and also sets trackMMP.
 */
internal class Service2(
    private val analytics: AnalyticsTracker
) : ItemTrackingListener {

    companion object {}

    /**
     * SUCCESS maps to "Success"; any other result maps to "Error: " followed by its label.
     */
    private fun AddToBagResult.resultLabel(): String =
        if (this == AddToBagResult.SUCCESS) "Success" else "Error: ${this.label}"

    /**
     * A top promotion wins over best seller. (true, true) gives "Promo", (false or null, true)
     * gives "Mais Vendidos", and anything else gives null.
     */
    private fun promotionLabel(isTopPromotion: Boolean?, isBestSeller: Boolean?): String? {
        val promo = if (isTopPromotion ?: false) "Promo" else null
        return promo ?: if (isBestSeller ?: false) "Mais Vendidos" else null
    }

    override fun clickAddItem(
        frnUuid: String,
        merchantName: String?,
        cuisine: String,
        itemMetadata: ItemMetadata,
        listName: String?,
        menuCategoryId: String?,
        observation: String?,
        itemQuantity: Int,
        garnishId: String?,
        originArea: String?,
        originFeature: String?,
        result: AddToBagResult,
        isBestSeller: Boolean?,
        isTopPromotion: Boolean?,
        isPromotion: Boolean?,
        accessPoint: AccessPoint2,
        hasDishImage: Boolean?,
        isReorderItem: Boolean,
        contextSetup: String?,
        feature: String?,
        aisleType: String?,
        lowStock: Boolean?,
        mainItemId: String?,
        period: String,
        isLanviTo: Boolean
    ) {
        // optionsSize and min come only from the first choice group. hasDetails and hasObservation
        // are false for null or blank text. mainItemId is sent only when aisleType is non-null.
        analytics.sendEvent(
            name = ClickAddItem(
                status = result.resultLabel(),
                originArea = originArea,
                originFeature = originFeature,
                menuSectionId = menuCategoryId,
                itemId = itemMetadata.code,
                frnUuid = frnUuid,
                itemOptionId = garnishId,
                optionsSize = itemMetadata.choices?.firstOrNull()?.garnishItems?.size.toIntOrZero(),
                hasDetails = !itemMetadata.details.isNullOrBlank(),
                hasCoupon = isPromotion,
                null,
                null,
                description = itemMetadata.description,
                category = itemMetadata.categoryName,
                quantity = itemQuantity,
                hasObservation = !observation.isNullOrBlank(),
                min = itemMetadata.choices?.firstOrNull()?.min,
                storeName = merchantName,
                hasPromo = isTopPromotion,
                promotionName = promotionLabel(isTopPromotion, isBestSeller),
                dishDetails = itemMetadata.details,
                menuSearchDish = listName,
                null,
                slug = frnUuid,
                searchStatus = accessPoint.label,
                price = itemMetadata.unitOriginalPrice,
                eventQuantity = itemMetadata.unitPrice,
                eventTotalPrice = itemMetadata.unitMinPrice,
                hasDishImage = hasDishImage,
                period = period,
                isReorderItem = isReorderItem,
                componentContextSetup = contextSetup.normalizeContext(),
                componentCuisineSetup = cuisine,
                componentFeature = feature,
                componentAisleType = aisleType,
                componentStockLevel = lowStock,
                componentNavigationContext = isLanviTo.normalizeExpressType(),
                componentOriginItem = mainItemId.takeIf { aisleType != null }
            ),
            providers = listOf(ProviderType.BRAZE, ProviderType.FASTER, ProviderType.AMPLITUDE),
            trackMMP = true
        )
    }

    /**
     * Sends a header-menu click for the market store type to two providers, without trackMMP.
     */
    override fun reset() {
        analytics.sendEvent(
            name = ClickHeaderMenu(StoreType.MARKET.value),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Null or empty input becomes "default"; other input is lowercased with the device locale, so
     * "Home" becomes "home".
     */
    private fun String?.normalizeContext(): String =
        this?.lowercase(Locale.getDefault())?.takeIf { it.isNotEmpty() } ?: "default"

    /**
     * Quick commerce maps to the express navigation context; any other case leaves the field null
     * rather than setting a default.
     */
    private fun Boolean.normalizeExpressType(): ClickAddItem.NavigationContext? =
        if (this) ClickAddItem.NavigationContext.IFOOD_EXPRESS else null
}
