/*
 * Converts a possibly null ReplacementList into ReplacementItemsArgs, the form ReplacementsMapper
 * later turns into UI models. mapFrom handles the outer list, mapReplaceableItem handles each
 * group, and mapMenuItem handles each menu item. A null input still yields args, with an empty
 * list id and with null items and opt-in flag.
 */
package app.mapping6

import app.core.mapping.Mapper
import app.groceries.model.MenuItemModel2 as MenuItemModel
import app.groceries.replacement.ReplaceableItemsArgs
import app.groceries.replacement.ReplacementItemArgs
import app.groceries.replacement.ReplacementItemsArgs
import replacement.ReplaceableItem
import replacement.ReplacementList
import java.util.Locale

class ReplacementsModelMapper : Mapper<ReplacementList?, ReplacementItemsArgs> {

    /**
     * Unlike in the UI mappers, replaceList and relatedItems are mapped without null checks, while
     * the main item may be absent.
     */
    private fun mapReplaceableItem(replaceableItemsModel: ReplaceableItem): ReplaceableItemsArgs {
        return ReplaceableItemsArgs(
            type = replaceableItemsModel.type,
            item = replaceableItemsModel.item?.let { mapMenuItem(it) },
            replaceList = replaceableItemsModel.replaceList.map { mapMenuItem(it) },
            relatedItems = replaceableItemsModel.relatedItems.map { mapMenuItem(it) },
        )
    }

    /**
     * Every item is stamped with the device's default locale at mapping time, and a missing
     * description or details becomes an empty string.
     */
    private fun mapMenuItem(menuItemModel: MenuItemModel): ReplacementItemArgs {
        return ReplacementItemArgs(
            code = menuItemModel.code,
            id = menuItemModel.id,
            description = menuItemModel.description.orEmpty(),
            logoUrl = menuItemModel.logoUrl,
            details = menuItemModel.details.orEmpty(),
            unitPrice = menuItemModel.unitPrice,
            unitOriginalPrice = menuItemModel.unitOriginalPrice,
            unitMinPrice = menuItemModel.unitMinPrice,
            minimumPromotionalPrice = menuItemModel.minimumPromotionalPrice,
            promotionalPrice = menuItemModel.promotionalPrice,
            merchantLocale = Locale.getDefault(),
            tags = menuItemModel.tags,
            quantity = menuItemModel.quantity
        )
    }

    override fun mapFrom(from: ReplacementList?): ReplacementItemsArgs {
        return ReplacementItemsArgs(
            replacementListId = from?.replacementListId.orEmpty(),
            replaceableItems = from?.replaceableItems?.map {
                mapReplaceableItem(it)
            },
            showWalletRefundOptIn = from?.metadata?.showWalletRefundOptIn
        )
    }
}
