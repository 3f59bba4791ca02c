/*
 * Converts the delete-item responses of a patch into cart delete-item models. Weight and price
 * conversion is handed to the injected weight and price mappers.
 */
package app.module

import app.cart.model.ItemModel
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.DeleteItemResponse

class DeleteItemMapper(
    private val priceResponseToModelMapper: ItemPriceMapper,
    private val weightResponseToModelMapper: ItemWeightMapper
) : Mapper<List<DeleteItemResponse>?, List<ItemModel.DeleteItemModel>> {

    /**
     * A null list gives an empty list rather than null, so callers never need a null check. Each
     * element maps one-to-one and keeps its order.
     */
    override fun mapFrom(from: List<DeleteItemResponse>?): List<ItemModel.DeleteItemModel> {
        return if (from != null) {
            from.map(::mapItem)
        } else {
            emptyList()
        }
    }

    /**
     * Weight and prices go through the shared mappers, so a missing weight stays null. A missing
     * or non-numeric price becomes a Money with a null amount.
     */
    private fun mapItem(from: DeleteItemResponse): ItemModel.DeleteItemModel =
        ItemModel.DeleteItemModel(
            id = from.details.orEmpty(),
            patchRequestChangeId = from.id,
            details = from.patchRequestChangeId,
            logoUrl = from.logoUrl,
            name = from.name,
            quantity = from.quantity,
            weight = weightResponseToModelMapper.mapFrom(from.weight),
            effectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.totalEffectiveUnitPrice),
            totalEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.effectiveUnitPrice)
        )
}
