/*
 * Builds the same replacement UI model as the menu mapper, but starts from the
 * ReplacementItemsArgs that ReplacementsModelMapper produces. map walks the groups,
 * buildReplaceableItem splits each group into its main item, replace list and related items, and
 * buildReplacementItem converts each entry. Only the main item is checked against the low stock
 * tag. No state is held, and prices are formatted in the device's default locale with the static
 * FlavorConfig restriction flag.
 */
package app.mapping6

import app.groceries.replacement.ReplaceableItemsArgs
import app.groceries.replacement.ReplacementItemArgs
import app.groceries.replacement.ReplacementItemsArgs
import app.replacement2.ReplaceableItemsUiModel
import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementItemsUiModel
import app.common.orFalse
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.util.Locale

class ReplacementsMapper : ReplacementsMapperContract {

    /**
     * A null group still yields a model: type falls back to empty and the item fields stay null.
     */
    private fun buildReplaceableItem(
        replaceableItemsArgs: ReplaceableItemsArgs?,
        lowStockModel: String?
    ): ReplaceableItemsUiModel {
        return ReplaceableItemsUiModel(
            type = replaceableItemsArgs?.type.orEmpty(),
            item = replaceableItemsArgs?.item?.let { buildReplacementItem(it, lowStockModel) },
            replaceList = replaceableItemsArgs?.replaceList?.map { buildReplacementItem(it, null) },
            relatedItems = replaceableItemsArgs?.relatedItems?.map { buildReplacementItem(it, null) }
        )
    }

    /**
     * Both originalPrice and unitOriginalPrice come from the args' unitOriginalPrice, and the
     * formatted unitPrice is built from the same value stored in price. isLowStock is true when
     * tags contain lowStockModel: tags ["X"] with "X" gives true, and null tags give false through
     * orFalse.
     */
    private fun buildReplacementItem(
        replacementItemArgs: ReplacementItemArgs,
        lowStockModel: String?
    ): ReplacementItemDetail {
        return ReplacementItemDetail(
            merchantUuid = "",
            itemCode = replacementItemArgs.code,
            itemId = replacementItemArgs.id,
            name = replacementItemArgs.description.orEmpty(),
            imageUrl = replacementItemArgs.logoUrl,
            description = replacementItemArgs.details.orEmpty(),
            originalPrice = replacementItemArgs.unitOriginalPrice,
            price = replacementItemArgs.unitPrice,
            unitPrice = Prices.format(
                replacementItemArgs.unitPrice,
                Locale.getDefault(),
                FlavorConfig.isCountryRestricted
            ),
            merchantLocale = Locale.getDefault(),
            negativeDiscountPercentageModel = "",
            quantity = replacementItemArgs.quantity,
            unitOriginalPrice = replacementItemArgs.unitOriginalPrice,
            unitMinPrice = replacementItemArgs.unitMinPrice,
            minimumPromotionalPrice = replacementItemArgs.minimumPromotionalPrice,
            tags = replacementItemArgs.tags,
            isLowStock = replacementItemArgs.tags?.contains(lowStockModel).orFalse(),
            promotionalPrice = replacementItemArgs.promotionalPrice,
            sellingOptions = null
        )
    }

    /**
     * showWalletRefundOptIn passes through unchanged, so a null produced by
     * ReplacementsModelMapper for a missing list or metadata reaches the UI model.
     */
    override fun map(from: ReplacementItemsArgs, lowStockModel: String): ReplacementItemsUiModel {
        return ReplacementItemsUiModel(
            replacementListId = from.replacementListId,
            replaceableItems = from.replaceableItems?.map {
                buildReplaceableItem(it, lowStockModel)
            },
            showWalletRefundOptIn = from.showWalletRefundOptIn
        )
    }
}
