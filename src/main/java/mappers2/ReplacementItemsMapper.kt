/*
 * Converts a replacement items response into a ReplacementList. Each replaceable entry becomes a
 * ReplaceableItem, and its main item, replacement options and related items all go through the
 * same menu-item conversion. That conversion in turn converts complements, their choices, product
 * tags and scale prices. Null handling differs by level: some collections fall back to empty lists
 * and others stay null, as noted per method.
 */
package mappers2

import br.com.miretec.groceries.replacements.data.api.response.ReplaceableItemsResponse
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemsResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementChoiceResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import app.common.orTrue
import app.groceries.model.ComplementChoice
import app.groceries.model.MenuItemComplement
import app.groceries.model.MenuItemModel2
import app.catalog3.ProductTagsModel
import app.groceries.model.ScalePricesModel
import util.numeric.toIntOrZero
import replacement.ReplaceableItem
import replacement.ReplacementList
import replacement.ReplacementMetadata

class ReplacementItemsMapper : ReplacementItemsMapping {

    /**
     * A null choices list becomes an empty list. The enabled flag goes through orTrue here, while
     * the choice-level enabled flag in toComplementChoice is copied as it is. The other fields,
     * such as min, max and order, are copied directly.
     */
    private fun toComplement(complementResponse: MenuItemComplementResponse): MenuItemComplement {
        return MenuItemComplement(
            code = complementResponse.code,
            choices = complementResponse.choices?.map(::toComplementChoice).orEmpty(),
            name = complementResponse.name,
            availability = complementResponse.availability,
            enabled = complementResponse.enabled.orTrue(),
            max = complementResponse.max,
            min = complementResponse.min,
            order = complementResponse.order
        )
    }

    /**
     * Field-for-field copy of one complement choice, with no defaults. toComplement calls it for
     * each entry of a non-null choices list.
     */
    private fun toComplementChoice(complementChoiceModel: MenuItemComplementChoiceResponse): ComplementChoice {
        return ComplementChoice(
            code = complementChoiceModel.code,
            description = complementChoiceModel.description,
            details = complementChoiceModel.details,
            unitPrice = complementChoiceModel.unitPrice,
            availability = complementChoiceModel.availability,
            enabled = complementChoiceModel.enabled,
            addition = complementChoiceModel.addition,
            logoUrl = complementChoiceModel.logoUrl
        )
    }

    /**
     * Null complements, productTags and scalePrices stay null instead of becoming empty lists,
     * unlike the lists in toReplaceableItem. quantity goes through toIntOrZero, and tags and
     * operationModes pass through without conversion.
     */
    private fun toMenuItem(item: MenuItemResponse): MenuItemModel2 {
        return MenuItemModel2(
            id = item.id,
            code = item.code,
            complements = item.complements?.map { toComplement(it) },
            description = item.description,
            details = item.details,
            logoUrl = item.logoUrl,
            needChoices = item.needChoices,
            unitPrice = item.unitPrice,
            unitOriginalPrice = item.unitOriginalPrice,
            unitMinPrice = item.unitMinPrice,
            minimumPromotionalPrice = item.minimumPromotionalPrice,
            promotionalPrice = item.promotionalPrice,
            order = item.order,
            availability = item.availability,
            enabled = item.enabled,
            tags = item.tags,
            operationModes = item.operationModes,
            productTags = item.productTags?.map { toProductTags(it) },
            scalePrices = item.scalePrices?.map { toScalePrice(it) },
            quantity = item.quantity.toIntOrZero()
        )
    }

    /**
     * Copies group and tags as they are. toMenuItem calls it once per product tag entry.
     */
    private fun toProductTags(productTagsResponse: ProductTagsResponse): ProductTagsModel {
        return ProductTagsModel(
            group = productTagsResponse.group,
            tags = productTagsResponse.tags
        )
    }

    /**
     * Copies the minQuantity, price and promotionalPrice of one scale-price tier without change.
     */
    private fun toScalePrice(scalePricesResponse: ScalePricesResponse): ScalePricesModel {
        return ScalePricesModel(
            minQuantity = scalePricesResponse.minQuantity,
            price = scalePricesResponse.price,
            promotionalPrice = scalePricesResponse.promotionalPrice
        )
    }

    /**
     * Even a null entry yields a ReplaceableItem: type falls back through orEmpty, item is null
     * and both lists are empty. For a non-null entry, a missing item stays null, while a missing
     * replaceList or relatedItems still becomes an empty list.
     */
    private fun toReplaceableItem(replaceableItemsResponse: ReplaceableItemsResponse?): ReplaceableItem {
        return ReplaceableItem(
            type = replaceableItemsResponse?.type.orEmpty(),
            item = replaceableItemsResponse?.item?.let { menuItemResponse ->
                toMenuItem(menuItemResponse)
            },
            replaceList = replaceableItemsResponse?.replaceList?.map { menuItemResponse ->
                toMenuItem(menuItemResponse)
            }.orEmpty(),
            relatedItems = replaceableItemsResponse?.relatedItems?.map { menuItemResponse ->
                toMenuItem(menuItemResponse)
            }.orEmpty()
        )
    }

    /**
     * A null replaceableItems list stays null, but every element, even a null one, is passed to
     * toReplaceableItem. From metadata, only showWalletRefundOptIn is carried into
     * ReplacementMetadata.
     */
    override fun mapFrom(from: ReplacementItemsResponse): ReplacementList {
        return ReplacementList(
            replacementListId = from.replacementListId,
            replaceableItems = from.replaceableItems?.map { replaceableItemsResponse ->
                toReplaceableItem(replaceableItemsResponse)
            },
            metadata = ReplacementMetadata(
                showWalletRefundOptIn = from.metadata.showWalletRefundOptIn
            )
        )
    }
}
