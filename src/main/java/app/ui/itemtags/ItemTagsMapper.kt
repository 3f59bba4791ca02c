/*
 * Builds the tag chips for one cart menu item from an ItemTagsInput. Each of five helpers returns
 * a tag or null, and listOfNotNull keeps the ones that apply, in a fixed order. The campaign tag
 * copies its text and colours from the campaign model. The other four take their title and colours
 * from StringResolver ids, and the voucher-blocked and promotion-violation tags share the same
 * restricted colours. The two injected checkers decide only whether the free-delivery and
 * voucher-blocked tags appear.
 */
package app.ui.itemtags

import app.campaign.CampaignTagFilter
import app.campaign3.ValreDexContentModel
import app.cart.ItemsModel
import app.cart.presentation.ItemsPluginUiModel
import app.common.orFalse
import app.core.mapping.Mapper
import app.ids2.ItemTagStringIds
import app.ids2.StringIds
import app.ui.StringResolver
import voucher5.TagBlockChecker

/**
 * stringResourceProvider supplies every title and colour except those of the campaign tag.
 */
class ItemTagsMapper(
        private val containsFreeDeliveryDishTag: CampaignTagFilter,
        private val isVoucherBlockedTagUseCase: TagBlockChecker,
        private val stringResourceProvider: StringResolver
) : Mapper<ItemTagsMapper.ItemTagsInput, List<ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel>> {

    override fun mapFrom(from: ItemTagsInput): List<ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel> {
        // The list order is fixed here: an item that is both low in stock and voucher-blocked
        // gives [low stock, voucher blocked]. An input that matches nothing gives an empty list.
        return listOfNotNull(
                valreDexBlock(from.valreDex),
                freeDeliveryBlock(from.tags),
                lowStockBlock(from.tags, from.lowStockTag),
                voucherBlockedBlock(from.tags),
                promotionViolationBlock(from.productTags)
        )
    }

    /**
     * Copies the campaign title and colours as given; gives no tag when valreDex is null.
     */
    private fun valreDexBlock(itemTags: ValreDexContentModel?): ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel? {
        return itemTags?.let {
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel(
                title = it.title,
                textColor = it.textColor,
                backgroundColor = it.backgroundColor
            )
        }
    }

    private fun freeDeliveryBlock(itemTags: List<String>): ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel? {
        // Which tags count as free delivery is decided by CampaignTagFilter.hasMatchingTag; this
        // helper only builds the tag from fixed string ids.
        return if (containsFreeDeliveryDishTag.hasMatchingTag(itemTags)) {
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel(
                    title = stringResourceProvider.getString(
                            StringIds.freeDeliveryTagText),
                    textColor = stringResourceProvider.getString(ItemTagStringIds.freeDeliveryTagTextColor),
                    backgroundColor = stringResourceProvider.getString(ItemTagStringIds.freeDeliveryTagBackgroundColor))
        } else null
    }

    private fun lowStockBlock(
            tags: List<String>,
            lowStockTag: String
    ): ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel? {
        // This is an exact, case-sensitive match: with tags ["A", "LOW"], lowStockTag "LOW" shows
        // the tag, while "low" does not.
        return if (tags.contains(lowStockTag)) {
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel(
                    title = stringResourceProvider.getString(
                            StringIds.lowStockTagText),
                    textColor = stringResourceProvider.getString(ItemTagStringIds.lowStockTagTextColor),
                    backgroundColor = stringResourceProvider.getString(ItemTagStringIds.lowStockTagBackgroundColor)
            )
        } else null
    }

    private fun voucherBlockedBlock(tags: List<String>):
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel? {
        // What counts as a blocked tag is decided by TagBlockChecker; the tag uses the restricted
        // colours it shares with the promotion-violation tag.
        return if (isVoucherBlockedTagUseCase.hasBlockedTag(tags)) {
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel(
                    stringResourceProvider.getString(
                            StringIds.voucherBlockedTagText),
                    stringResourceProvider.getString(ItemTagStringIds.restrictedTagTextColor),
                    stringResourceProvider.getString(ItemTagStringIds.restrictedTagBackgroundColor))
        } else null
    }

    private fun promotionViolationBlock(productTags: List<ItemsModel.ItemModel.ProductTagsModel>):
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel? {
        // The group name is compared ignoring case, and only the first matching group is checked;
        // a later group with the same name is ignored.
        val promotionViolation =
                productTags.firstOrNull { it.group.equals("PROMOTION_VIOLATION", true) }

        // The tag name is compared case-sensitively. A missing group or null tags list gives null
        // here before orFalse. Example: group "promotion_violation" with tags
        // ["DISABLE_MULTIPLE_PROMOTIONS"] shows the tag.
        val disabledMultiplePromotion =
                promotionViolation?.tags?.contains("DISABLE_MULTIPLE_PROMOTIONS").orFalse()

        return if (disabledMultiplePromotion) {
            ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel(
                    stringResourceProvider.getString(StringIds.promotionViolationTagText),
                    stringResourceProvider.getString(ItemTagStringIds.restrictedTagTextColor),
                    stringResourceProvider.getString(ItemTagStringIds.restrictedTagBackgroundColor))
        } else null
    }

    /**
     * lowStockTag is the tag name to look for in tags; valreDex is null when the item has no
     * campaign.
     */
    data class ItemTagsInput(
            val tags: List<String>,
            val productTags: List<ItemsModel.ItemModel.ProductTagsModel>,
            val lowStockTag: String,
            val valreDex: ValreDexContentModel?
    )

    companion object
}
