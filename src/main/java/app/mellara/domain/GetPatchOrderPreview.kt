/*
 * Builds a patch order preview. The user's patch order is first merged with updated patches, and
 * the merged order's own orderUuid and patchId, not the input's, go to the repository preview
 * call.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.order3.MellaRaRepository
import app.result2.Result2

class GetPatchOrderPreview(
    private val getUpdatedUserPatchesUseCase: UpdatedPatchesMerger,
    private val mellaRaRepository: MellaRaRepository
) : GetPatchOrderPreviewUseCase {

    override suspend fun invoke(userPatchOrder: UserPatchOrder): Result2<PatchSummaryModel, CheckoutError> {
        return getUpdatedUserPatchesUseCase.mergeUpdatedPatches(userPatchOrder).let {
            mellaRaRepository.getPatchOrderPreview(it.orderUuid, it.patchId, it)
        }
    }
}
