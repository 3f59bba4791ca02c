/*
 * Declares the patch-order operations: fetching, previewing and approving a patch order, reading
 * the user's saved order, and tracking lock and approval state per patch id.
 */
package app.order3

import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

interface MellaRaRepository {
    suspend fun getPatchOrder(
        orderUuid: String,
        patchId: String
    ): Result2<PatchSummaryModel, CheckoutError>

    suspend fun approvePatchOrder(
        orderUuid: String,
        patchId: String,
        userPatchOrder: UserPatchOrder
    ): Result2<PatchSummaryModel, CheckoutError>

    /**
     * Returns a plain UserPatchOrder rather than a Result2, so this call reports no CheckoutError.
     */
    suspend fun getUserPatchOrder(
        orderUuid: String,
        patchId: String
    ): UserPatchOrder

    suspend fun getPatchOrderPreview(
        orderUuid: String,
        patchId: String,
        userPatchOrder: UserPatchOrder
    ): Result2<PatchSummaryModel, CheckoutError>

    fun isPatchLocked(patchId: String): Boolean

    fun lockPatch(patchId: String)

    fun unlockPatch(patchId: String)

    fun isPatchApproved(patchId: String): Boolean

    /**
     * Approved ids come as a Flow, so callers can collect updates instead of calling
     * isPatchApproved again.
     */
    fun getApprovedPatchIds(): Flow<List<String>>

    suspend fun clearLocalData()
}
