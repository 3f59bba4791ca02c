/*
 * Converts the patch-item responses of a patch into cart patch-item models. Each model carries
 * both the old and the new quantity, weight and prices. Weight and price conversion is handed to
 * the injected mappers, so missing values become null weights or Money with null amounts.
 */
package app.module

import app.cart.model.ItemModel
import app.cart.model.OperationType
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.PatchItemResponse

class PatchItemMapper(
    private val priceResponseToModelMapper: ItemPriceMapper,
    private val weightResponseToModelMapper: ItemWeightMapper
) : Mapper<List<PatchItemResponse>?, List<ItemModel.PatchItemModel>> {
    /**
     * A null list gives an empty list, so the summary never holds null here. Otherwise items map
     * one-to-one and keep their order.
     */
    override fun mapFrom(from: List<PatchItemResponse>?): List<ItemModel.PatchItemModel> =
        if (from == null) {
            emptyList()
        } else {
            from.map(::mapPatchItem)
        }

    private fun mapPatchItem(from: PatchItemResponse) =
        ItemModel.PatchItemModel(
            id = from.details.orEmpty(),
            patchRequestChangeId = from.id,
            details = from.patchRequestChangeId,
            logoUrl = from.logoUrl,
            name = from.name,
            quantity = from.oldQuantity,
            weight = weightResponseToModelMapper.mapFrom(from.oldWeight),
            effectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.oldTotalEffectiveUnitPrice),
            totalEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.oldEffectiveUnitPrice),
            operationType = mapOperation(from.operation),
            newQuantity = from.newQuantity,
            newWeight = weightResponseToModelMapper.mapFrom(from.newWeight),
            newEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.newTotalEffectiveUnitPrice),
            newTotalEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.newEffectiveUnitPrice)
        )

    /**
     * Matches the operation string to an OperationType name exactly, with case counting. Null or
     * unknown text, such as "delete" in lower case, falls back to DEFAULT instead of failing.
     */
    private fun mapOperation(operation: String?) =
        OperationType.values().firstOrNull { it.name == operation } ?: OperationType.DEFAULT
}
