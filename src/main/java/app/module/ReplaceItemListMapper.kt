/*
 * Converts a nullable list of replace-item responses into cart ReplaceItemModel objects, handing
 * price and weight conversion to the injected mappers. Each item's options become
 * ReplaceOptionItemModel entries marked REPLACE. The selected option is wrapped in an
 * OptionItemModel whose operation is parsed from the response string. Options reuse the parent
 * item's patchRequestChangeId instead of carrying their own.
 */
package app.module

import app.cart.model.ItemModel
import app.cart.model.OperationType
import app.cart.model.OptionItemModel
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.OptionResponse
import br.com.miretec.mellara.data.service.model.response.ReplaceItemResponse
import br.com.miretec.mellara.data.service.model.response.ReplaceOptionResponse

class ReplaceItemListMapper(
        private val priceResponseToModelMapper: ItemPriceMapper,
        private val weightResponseToModelMapper: ItemWeightMapper
) : Mapper<List<ReplaceItemResponse>?, List<ItemModel.ReplaceItemModel>> {

    /**
     * A null input yields an empty list rather than null, and item order is preserved.
     */
    override fun mapFrom(from: List<ReplaceItemResponse>?): List<ItemModel.ReplaceItemModel> {
        return from?.map {
            mapItem(it)
        } ?: emptyList()
    }

    private fun mapItem(from: ReplaceItemResponse): ItemModel.ReplaceItemModel = ItemModel.ReplaceItemModel(
            details = from.details,
            id = from.id,
            patchRequestChangeId = from.patchRequestChangeId,
            logoUrl = from.logoUrl,
            name = from.name,
            quantity = from.quantity,
            weight = weightResponseToModelMapper.mapFrom(from.weight),
            totalEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.totalEffectiveUnitPrice),
            options = mapOptions(from),
            effectiveUnitPrice = priceResponseToModelMapper.mapFrom(from.effectiveUnitPrice),
            selectedOption = mapSelectedOption(from)
    )

    /**
     * Null when no option is selected; the same operation string is parsed once for the wrapper
     * and again for the inner option.
     */
    private fun mapSelectedOption(from: ReplaceItemResponse) = from.selectedOption?.let {
        OptionItemModel(
                operationType = toOperation(it.operation),
                option = mapReplaceOption(from, it))
    }

    private fun mapOptions(replaceItem: ReplaceItemResponse): List<ItemModel.ReplaceOptionItemModel> {
        // Null options give an empty list, and these entries take the default REPLACE operation.
        return replaceItem.options?.map {
            mapOption(replaceItem = replaceItem, option = it)
        } ?: emptyList()
    }

    /**
     * Null when either the selected-option response or its nested option is missing.
     */
    private fun mapReplaceOption(replaceItem: ReplaceItemResponse, from: ReplaceOptionResponse?): ItemModel.ReplaceOptionItemModel? = from?.let { response: ReplaceOptionResponse ->
        response.option?.let {
            mapOption(toOperation(response.operation), replaceItem, it)
        }
    }

    private fun mapOption(operation: OperationType = OperationType.REPLACE, replaceItem: ReplaceItemResponse, option: OptionResponse): ItemModel.ReplaceOptionItemModel = ItemModel.ReplaceOptionItemModel(
            details = option.details,
            id = option.id,
            patchRequestChangeId = replaceItem.patchRequestChangeId,
            logoUrl = option.logoUrl,
            name = option.name,
            quantity = option.quantity,
            weight = weightResponseToModelMapper.mapFrom(option.weight),
            totalEffectiveUnitPrice = priceResponseToModelMapper.mapFrom(option.totalEffectiveUnitPrice),
            operationType = operation,
            effectiveUnitPrice = priceResponseToModelMapper.mapFrom(option.effectiveUnitPrice)
    )

    /**
     * Compares against enum constant names exactly and case-sensitively; for example, null or a
     * lowercase "replace" matches nothing and falls back to DEFAULT.
     */
    private fun toOperation(operation: String?): OperationType = OperationType.values().find { it.name == operation } ?: OperationType.DEFAULT
}
