package app.mellara.domain

import app.cart.model.UserPatchOrder
import app.order3.MellaRaRepository

class MellaRaPatchMerger(private val mellaRaRepository: MellaRaRepository) :
    UpdatedPatchesMerger {
    override suspend fun mergeUpdatedPatches(userPatchOrder: UserPatchOrder): UserPatchOrder {
        val updatedPatchOrder = mellaRaRepository.getUserPatchOrder(
            userPatchOrder.orderUuid, userPatchOrder.patchId
        )
        // user items come last, so they replace updated items with the same change id
        val itemsMap = (updatedPatchOrder.items + userPatchOrder.items).associateByTo(HashMap()) {
            it.patchRequestChangeId
        }
        // Order id and patch id come from the user patch; only the items are merged.
        return userPatchOrder.copy(items = itemsMap.values.toList())
    }
}
