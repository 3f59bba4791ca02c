/*
 * Maps item tracking callbacks onto analytics events, each sent through AnalyticsTracker with an
 * explicit list of providers. clickAddItem flattens its arguments and the item metadata into one
 * ClickAddItem event, normalizing several fields on the way. reset sends a ClickHeaderMenu
 * carrying the market store value to two providers.
 */
package app.service

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickAddItem
import app.cart.tracking.AccessPoint2
import app.cart.tracking.AddToBagResult
import app.cart.tracking.ItemMetadataEventParams
import app.cart.tracking.ItemTrackingListener
import cuisine.click.ClickHeaderMenu
import util.numeric.toIntOrZero
import java.util.Locale

/**
 * Turns item tracking callbacks into analytics events. The add-item event goes to three providers.
 */
internal class Service2(
    private val analytics: AnalyticsTracker
) : ItemTrackingListener {

    companion object {}

    /**
     * SUCCESS is labelled "Success"; any other result becomes "Error: " followed by its label.
     */
    private fun AddToBagResult.resultLabel(): String =
        if (this == AddToBagResult.SUCCESS) "Success" else "Error: ${this.label}"

    /**
     * A top promotion wins over a best seller, and null counts as false. For example, both true
     * gives "Promo", only isBestSeller true gives "Mais Vendidos", and both null gives null.
     */
    private fun promotionLabel(isTopPromotion: Boolean?, isBestSeller: Boolean?): String? {
        val promo = if (isTopPromotion ?: false) "Promo" else null
        return promo ?: if (isBestSeller ?: false) "Mais Vendidos" else null
    }

    override fun clickAddItem(
        frnUuid: String,
        merchantName: String?,
        cuisine: String,
        itemMetadata: ItemMetadataEventParams,
        listName: String,
        menuCategoryId: String?,
        observation: String?,
        itemQuantity: Int,
        garnishId: String,
        originArea: String,
        originFeature: String,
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
        // The garnish count and the required minimum come from the first choice only; with no
        // choices the count is 0 through toIntOrZero and the minimum is null. Observation is sent
        // as whether the text is non-blank, not as the text itself. The unnamed null arguments
        // fill the ClickAddItem parameters at those positions. mainItemId is sent only when
        // aisleType is non-null.
        analytics.sendEvent(
            event = ClickAddItem(
                didSucceed = result.resultLabel(),
                originArea = originArea,
                originFeature = originFeature,
                categoryId = menuCategoryId,
                dishId = itemMetadata.code,
                frnId = frnUuid,
                garnishId = garnishId,
                garnishQtt = itemMetadata.choices?.firstOrNull()?.garnishItems?.size.toIntOrZero(),
                hasDescription = !itemMetadata.details.isNullOrBlank(),
                isPromotion = isPromotion,
                null,
                null,
                itemName = itemMetadata.description,
                itemSectionName = itemMetadata.categoryName,
                itemsQtt = itemQuantity,
                observation = !observation.isNullOrBlank(),
                requiredGarnishQtt = itemMetadata.choices?.firstOrNull()?.min,
                restaurantName = merchantName,
                isTopPromotion = isTopPromotion,
                tag = promotionLabel(isTopPromotion, isBestSeller),
                itemDescription = itemMetadata.details,
                listName = listName,
                null,
                frnUuid = frnUuid,
                accessPoint = accessPoint.label,
                unitOriginalPrice = itemMetadata.unitOriginalPrice,
                unitPrice = itemMetadata.unitPrice,
                unitMinPrice = itemMetadata.unitMinPrice,
                hasImage = hasDishImage,
                period = period,
                isReorder = isReorderItem,
                contextSetup = contextSetup.normalizeContext(),
                cuisine = cuisine,
                feature = feature,
                crossellingType = aisleType,
                lowStock = lowStock,
                navigationContext = isLanviTo.normalizeExpressType(),
                mainItemId = mainItemId.takeIf { aisleType != null }
            ),
            providers = listOf(ProviderType.BRAZE, ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Sends a header menu click carrying StoreType.MARKET's value, to the FASTER and AMPLITUDE
     * providers only.
     */
    override fun reset() {
        analytics.sendEvent(
            event = ClickHeaderMenu(StoreType.MARKET.value),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Lowercases with the default locale and turns null or empty into "default". For example,
     * "Home" gives "home" and "" gives "default"; a blank " " is kept as it is.
     */
    private fun String?.normalizeContext(): String =
        this?.lowercase(Locale.getDefault())?.takeIf { it.isNotEmpty() } ?: "default"

    /**
     * true maps to IFOOD_EXPRESS and false to null.
     */
    private fun Boolean.normalizeExpressType(): ClickAddItem.NavigationContext? =
        if (this) ClickAddItem.NavigationContext.IFOOD_EXPRESS else null
}
