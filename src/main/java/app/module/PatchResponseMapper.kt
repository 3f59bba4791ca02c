/*
 * Assembles the full patch summary from a patch response. The order delta, the store preview and
 * the three item-change lists are handed to their injected mappers. Missing cancel flags default
 * to false. When the item-changes block is absent, the delete and patch mappers receive null and
 * return empty lists.
 */
package app.module

import app.cart.model.ChangeLevel
import app.cart.model.PatchSummaryModel
import app.core.mapping.Mapper
import app.date.orNow
import app.date.parseDate
import br.com.miretec.mellara.data.service.model.response.PatchResponse

class PatchResponseMapper(
    private val ordersDeltaResponseToModelMapper: OrdersDeltaMapper,
    private val deleteItemResponseToModelMapper: DeleteItemMapper,
    private val patchItemResponseToModelMapper: PatchItemMapper,
    private val replaceItemResponseToModelMapper: ReplaceItemListMapper,
    private val orderPreviewResponseToModelMapper: OrderPreviewMapper
) : Mapper<PatchResponse, PatchSummaryModel> {
    /**
     * Approval timeout and creation time are parsed from their text and fall back through orNow
     * when absent or unparsed. Approved and cancelled times pass through as received. The change
     * level goes through ChangeLevel.parse.
     */
    override fun mapFrom(from: PatchResponse): PatchSummaryModel =
        PatchSummaryModel(
            orderWillBeCancelled = from.orderWillBeCancelled ?: false,
            orderWillBeCancelledOnTimeout = from.orderWillBeCancelledOnTimeout ?: false,
            approvalTimeout = from.patchRequest.approvalTimeout?.parseDate().orNow(),
            createdAt = from.patchRequest.createdAt?.parseDate().orNow(),
            approvedAt = from.patchRequest.approvedAt,
            cancelledAt = from.patchRequest.cancelledAt,
            orderUuid = from.patchRequest.orderId,
            patchId = from.patchRequest.patchId,
            reason = from.patchRequest.reason,
            changeLevel = ChangeLevel.parse(from.patchRequest.changeLevel),
            orderSummaryModel = ordersDeltaResponseToModelMapper.mapFrom(from.ordersDelta),
            storeModel = orderPreviewResponseToModelMapper.mapFrom(from.orderPreview),
            deleteItems = deleteItemResponseToModelMapper.mapFrom(from.patchRequest.itemChanges?.deleteItems),
            patchItems = patchItemResponseToModelMapper.mapFrom(from.patchRequest.itemChanges?.patchItems),
            replaceItems = replaceItemResponseToModelMapper.mapFrom(from.patchRequest.itemChanges?.replaceItems)
        )
}
