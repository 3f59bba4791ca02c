/*
 * Builds the replacement screen's UI model straight from a ReplacementList. map walks each
 * replaceable group, buildReplaceableItem splits a group into its main item, replace list and
 * related items, and buildMenuItem turns each menu item into a ReplacementItemDetail. Only a
 * group's main item is checked against the low stock tag; the other two lists are passed null
 * instead. No state is held, and prices are formatted in the device's default locale with the
 * static FlavorConfig restriction flag.
 */
package app.mapping6

import app.groceries.model.MenuItemModel2 as MenuItemModel
import replacement.ReplaceableItem
import replacement.ReplacementList
import app.replacement2.ReplaceableItemsUiModel
import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementItemsUiModel
import app.common.orFalse
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.util.Locale

class MenuReplacementsMapper : MenuReplacementsMapperContract {

    /**
     * A null group still yields a model: type falls back to empty and the three item fields stay
     * null.
     */
    private fun buildReplaceableItem(
        replaceableItemsModel: ReplaceableItem?,
        lowStockModel: String?
    ): ReplaceableItemsUiModel {
        return ReplaceableItemsUiModel(
            type = replaceableItemsModel?.type.orEmpty(),
            item = replaceableItemsModel?.item?.let { buildMenuItem(it, lowStockModel) },
            replaceList = replaceableItemsModel?.replaceList?.map {
                buildMenuItem(it, null)
            },
            relatedItems = replaceableItemsModel?.relatedItems?.let { list ->
                list.map {
                    buildMenuItem(it, null)
                }
            }
        )
    }

    private fun buildMenuItem(
        menuItemModel: MenuItemModel,
        lowStockModel: String?
    ): ReplacementItemDetail {
        // isLowStock comes from the tags containing lowStockModel. With tags ["A", "B"] and
        // lowStockModel "B" it is true. With null tags, contains yields null and orFalse settles
        // the result. The displayed unitPrice is formatted from realUnitPrice, while price keeps
        // unitPrice.
        return ReplacementItemDetail(
            merchantUuid = "",
            itemCode = menuItemModel.code,
            itemId = menuItemModel.id,
            name = menuItemModel.description.orEmpty(),
            imageUrl = menuItemModel.logoUrl,
            description = menuItemModel.details.orEmpty(),
            originalPrice = menuItemModel.originalPrice,
            price = menuItemModel.unitPrice,
            unitPrice = Prices.format(
                menuItemModel.realUnitPrice,
                Locale.getDefault(),
                FlavorConfig.isCountryRestricted
            ),
            merchantLocale = Locale.getDefault(),
            negativeDiscountPercentageModel = menuItemModel.negativeDiscountPercentage.toString(),
            quantity = menuItemModel.quantity,
            unitOriginalPrice = menuItemModel.unitOriginalPrice,
            unitMinPrice = menuItemModel.unitMinPrice,
            minimumPromotionalPrice = menuItemModel.minimumPromotionalPrice,
            tags = menuItemModel.tags,
            isLowStock = menuItemModel.tags?.contains(lowStockModel).orFalse(),
            promotionalPrice = menuItemModel.promotionalPrice,
            sellingOptions = null
        )
    }

    /**
     * A null replaceableItems list stays null rather than becoming empty, and the opt-in flag is
     * read from the list's metadata.
     */
    override fun map(from: ReplacementList, lowStockModel: String): ReplacementItemsUiModel {
        return ReplacementItemsUiModel(
            replacementListId = from.replacementListId,
            replaceableItems = from.replaceableItems?.map {
                buildReplaceableItem(it, lowStockModel)
            },
            showWalletRefundOptIn = from.metadata.showWalletRefundOptIn
        )
    }
}
