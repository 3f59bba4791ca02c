/*
 * Reports a quick-add item click to the tracking listener as one event built from the card data,
 * the mapped item metadata, the quantity and the current day period. invoke takes cuisine, origin
 * and access point from the caller. invokeForMerchant instead derives merchant name, cuisine and
 * origin from the merchant model and event params, and fixes the access point to MENU. Both return
 * without reporting when the card, its mapped metadata or the quantity is missing.
 */
package app.di.usecase

import app.cart.tracking.AccessPoint2
import app.cart.tracking.AddToBagResult
import app.cart.tracking.EventAccessPointParams
import app.cart.tracking.ItemActionHandler
import app.cart.tracking.ItemTrackingListener
import app.catalog.CatalogItemQuickAddCardData
import app.mealtime.DeliveryRuleProvider
import app.groceries.mapper2.ItemMapper
import app.merchant.ItemQuantities
import merchant.model.MerchantModel
import app.restaurant.menu2.ItemEntryMode
import app.ui.Clock2

class QuickAddEventTracker(
    private val eventsRouter: ItemTrackingListener,
    private val itemMetadataEventMapper: ItemMapper,
    private val getDayPeriod: DeliveryRuleProvider,
    private val dateProvider: Clock2
) : ItemActionHandler {
    override operator fun invoke(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        result: AddToBagResult,
        isLanviTo: Boolean,
        originArea: String,
        originFeature: String,
        cuisine: String,
        accessPoint: AccessPoint2
    ) {
        // Metadata is mapped before the null checks, so a mapper that returns null also stops the
        // report.
        val itemMetadata = uiModel?.let {
            itemMetadataEventMapper.map(it.itemMetadata)
        }
        if (uiModel == null
            || itemMetadata == null
            || quantity == null
        ) {
            return
        }

        // The choices map here is a new empty HashMap, so formatQuantities returns null and
        // calling toString on it yields the text "null", which is what goes out as garnishId.
        val itemQuantities = ItemQuantities(quantity, HashMap())
        val merchantId = uiModel.merchantUUID.orEmpty()
        val categoryName = itemMetadata.categoryName.orEmpty()
        val quantities = formatQuantities(itemQuantities).toString()
        val amount = uiModel.pricing.isPromotion
        val hasImage = uiModel.itemImageUrl != null
        // isReorderItem is true only when the category name contains this exact, case-sensitive
        // phrase. A missing category name becomes an empty string and so gives false.
        val isPieceOfNew = categoryName.contains("Peça de novo")
        val entryMode = ItemEntryMode.QUICK_ADD.value
        // The period is the name of whatever the rule provider classifies the clock's current time
        // into, so it depends on when the click is reported.
        val dayPeriod = getDayPeriod.classify(dateProvider.getNow()).name
        val lowStock = uiModel.itemMetadata?.lowStock
        eventsRouter.clickAddItem(
            frnUuid = merchantId,
            cuisine = cuisine,
            itemMetadata = itemMetadata,
            listName = categoryName,
            itemQuantity = quantity,
            garnishId = quantities,
            originArea = originArea,
            originFeature = originFeature,
            result = result,
            isPromotion = amount,
            accessPoint = accessPoint,
            hasDishImage = hasImage,
            isReorderItem = isPieceOfNew,
            feature = entryMode,
            lowStock = lowStock,
            period = dayPeriod,
            isLanviTo = isLanviTo
        )
    }

    override fun invokeForMerchant(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        result: AddToBagResult,
        merchantModel: MerchantModel,
        eventParams: EventAccessPointParams,
        isLanviTo: Boolean
    ) {
        val itemMetadata = uiModel?.let {
            itemMetadataEventMapper.map(it.itemMetadata)
        }
        // This is the same early return as in invoke, with the merchant model also required.
        if (uiModel == null
            || itemMetadata == null
            || merchantModel == null
            || quantity == null
        ) {
            return
        }

        val itemQuantities = ItemQuantities(quantity, HashMap())
        val merchantId = uiModel.merchantUUID.orEmpty()
        val merchantName = merchantModel.name.orEmpty()
        val merchantCategoryName = merchantModel.mainCategory?.name.orEmpty()
        val categoryName = itemMetadata.categoryName.orEmpty()
        val quantities = formatQuantities(itemQuantities).toString()
        // The origin area is the list type's value, or the whole bag origin's toString when that
        // value is null.
        val originArea = eventParams.bagOrigin.listType.value ?: eventParams.bagOrigin.toString()
        val originFeature = eventParams.bagOrigin.listName.orEmpty()
        val amount = uiModel.pricing.isPromotion
        // The access point is always MENU here, whatever context the caller is in.
        val displayMode = AccessPoint2.MENU
        val hasImage = uiModel.itemImageUrl != null
        val isPieceOfNew = categoryName.contains("Peça de novo")
        val entryMode = ItemEntryMode.QUICK_ADD.value
        val dayPeriod = getDayPeriod.classify(dateProvider.getNow()).name
        val lowStock = uiModel.itemMetadata?.lowStock

        eventsRouter.clickAddItem(
            frnUuid = merchantId,
            merchantName = merchantName,
            cuisine = merchantCategoryName,
            itemMetadata = itemMetadata,
            listName = categoryName,
            itemQuantity = quantity,
            garnishId = quantities,
            originArea = originArea,
            originFeature = originFeature,
            result = result,
            isPromotion = amount,
            accessPoint = displayMode,
            hasDishImage = hasImage,
            isReorderItem = isPieceOfNew,
            feature = entryMode,
            lowStock = lowStock,
            period = dayPeriod,
            isLanviTo = isLanviTo
        )
    }

    /**
     * Joins each choice key with its inner keys; for example, choices {A -> {x, y}, B -> {z}} give
     * "A: [x, y], B: [z]". An empty map gives null rather than an empty builder.
     */
    private fun formatQuantities(itemQuantities: ItemQuantities) = when {
        itemQuantities.choices.isNotEmpty() -> {
            StringBuilder().apply {
                itemQuantities.choices.map { entry ->
                    append(entry.key)
                    append(": ")
                    append(entry.value.keys.toString())
                    // The separator is skipped after the last entry, so the text has no trailing
                    // comma.
                    if (entry != itemQuantities.choices.entries.last())
                        append(", ")
                }
            }
        }
        else -> null
    }
}
