/*
 * Converts a BridaNix item response into the cart's item model. It also converts the item's
 * complements, their choices and its product tag groups. mapItem is the only public entry point,
 * and it hands each nested list to a private mapper through a method reference. Null lists and a
 * null description become empty values, so the resulting item never holds a null list.
 */
package app.checkout.mapper2

import app.cart.ItemsModel
import br.com.miretec.checkout.data.model.response.bridanix.BridaNixItemComplementChoiceResponse
import br.com.miretec.checkout.data.model.response.bridanix.BridaNixItemComplementResponse
import br.com.miretec.checkout.data.model.response.bridanix.BridaNixItemResponse
import br.com.miretec.checkout.data.model.response.bridanix.ProductTagsResponse
import java.math.BigDecimal.ZERO

class BridaNixMapper {

    /**
     * A choice starts with no selection and no extra charge: addition and quantity are zero and
     * details is blank. Only the code, description, unit price and logo come from the response.
     */
    private fun mapChoice(from: BridaNixItemComplementChoiceResponse): ItemsModel.ItemModel.ComplementOptionModel {
        return ItemsModel.ItemModel.ComplementOptionModel(
            code = from.code,
            description = from.description,
            details = "",
            unitPrice = from.unitPrice,
            addition = ZERO,
            quantity = ZERO.toInt(),
            logoUrl = from.logoUrl
        )
    }

    /**
     * A complement whose choices list is null maps to a complement with no options rather than
     * failing.
     */
    private fun mapComplement(from: BridaNixItemComplementResponse): ItemsModel.ItemModel.ComplementModel {
        return ItemsModel.ItemModel.ComplementModel(
            code = from.code,
            name = from.name,
            options = from.choices?.map(this::mapChoice) ?: emptyList()
        )
    }

    private fun mapTag(from: ProductTagsResponse): ItemsModel.ItemModel.ProductTagsModel {
        return ItemsModel.ItemModel.ProductTagsModel(
            group = from.group,
            tags = from.tags
        )
    }

    /**
     * Quantity and the category come from the caller. The total value is the unit price times the
     * quantity passed, and no discount is applied.
     */
    fun mapItem(
        from: BridaNixItemResponse,
        merchantUuid: String,
        quantity: Int,
        categoryName: String,
        categoryCode: String
    ): ItemsModel.ItemModel {
        // Example: unitPrice 12.50 with quantity 3 gives totalValue 37.50. BigDecimal multiply
        // adds the scales, and the quantity has scale 0, so the price's two decimals are kept.
        // Both promotional prices stay null and the observation is blank, whatever the response
        // holds.
        return ItemsModel.ItemModel(
            uuid = from.id,
            code = from.code,
            description = from.description.orEmpty(),
            details = from.details,
            imageUrl = from.logoUrl,
            unitPrice = from.unitPrice,
            unitOriginalPrice = from.unitOriginalPrice,
            unitMinPrice = from.unitMinPrice,
            quantity = quantity,
            observation = "",
            tags = from.tags.orEmpty(),
            productTags = from.productTags?.map(this::mapTag).orEmpty(),
            totalDiscounts = ZERO,
            totalValue = from.unitPrice.multiply(quantity.toBigDecimal()),
            discount = ZERO,
            merchantUuid = merchantUuid,
            unitPromotionalPrice = null,
            minimumPromotionalPrice = null,
            complements = from.complements?.map(this::mapComplement).orEmpty(),
            isComplementChooseNeeded = from.needChoices,
            categoryCode = categoryCode,
            categoryName = categoryName
        )
    }
}
