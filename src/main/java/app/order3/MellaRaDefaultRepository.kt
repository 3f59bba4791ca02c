/*
 * Implements MellaRaRepository on top of four stores: a local MellaRaCache, a remote
 * PatchOrderGateway, an ApprovedPatchesStore and a PatchFlagStore. Reading a patch order checks
 * the cache first and falls back to the gateway, writing successful remote results back into the
 * cache. Preview and approval both send the user's items to the gateway, and only on success save
 * the user order and the returned summary locally; approval also records the patch as approved.
 * The lock and approval queries simply hand off to their stores.
 */
package app.order3

import app.cache4.ApprovedPatchesStore
import app.cache4.PatchFlagStore
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2
import kotlinx.coroutines.flow.Flow
import mellara.cache.MellaRaCache
import mellara.cache.PatchOrderGateway

class MellaRaDefaultRepository(
    private val mellaRaLocalDataSource: MellaRaCache,
    private val mellaRaRemoteDataSource: PatchOrderGateway,
    private val elriLioApprovedDataSource: ApprovedPatchesStore,
    private val mellaRaLockDataSource: PatchFlagStore
) : MellaRaRepository {
    override suspend fun getPatchOrder(
        orderUuid: String,
        patchId: String
    ): Result2<PatchSummaryModel, CheckoutError> {
        val local = mellaRaLocalDataSource.getPatchOrder(
            orderUuid = orderUuid,
            patchId = patchId
        )
        // A cached summary is returned at once, without contacting the gateway.
        if (local != null) {
            return Result2.Success(
                value = local
            )
        }
        val remote = mellaRaRemoteDataSource.getPatch(orderUuid, patchId)
        // Only successes are cached, so after a failure the next call, finding nothing cached,
        // asks the gateway again.
        if (remote is Result2.Success) {
            mellaRaLocalDataSource.savePatchOrder(
                patchSummary = remote.value
            )
        }
        return remote
    }

    override suspend fun approvePatchOrder(
        orderUuid: String,
        patchId: String,
        userPatchOrder: UserPatchOrder
    ): Result2<PatchSummaryModel, CheckoutError> {
        val result = mellaRaRemoteDataSource.submitPatches(
            orderUuid = orderUuid,
            patchId = patchId,
            patches = userPatchOrder.items
        )
        // Local writes and the approved record happen only after the gateway accepts the items, so
        // a failed submit leaves all three stores as they were.
        if (result is Result2.Success) {
            mellaRaLocalDataSource.saveUserPatchOrder(
                patch = userPatchOrder
            )
            mellaRaLocalDataSource.savePatchOrder(
                patchSummary = result.value
            )
            elriLioApprovedDataSource.approvePatch(
                patchId = patchId
            )
        }
        return result
    }

    override suspend fun getUserPatchOrder(
        orderUuid: String,
        patchId: String
    ): UserPatchOrder {
        // The result is never null: with nothing cached, a fresh UserPatchOrder made from just the
        // two ids is returned.
        return mellaRaLocalDataSource.getUserPatchOrder(
            orderUuid = orderUuid,
            patchId = patchId
        ) ?: UserPatchOrder(
            orderUuid = orderUuid,
            patchId = patchId
        )
    }

    override suspend fun getPatchOrderPreview(
        orderUuid: String,
        patchId: String,
        userPatchOrder: UserPatchOrder
    ): Result2<PatchSummaryModel, CheckoutError> {
        val result = mellaRaRemoteDataSource.applyPatches(
            orderUuid = orderUuid,
            patchId = patchId,
            patches = userPatchOrder.items
        )
        // Unlike approvePatchOrder, a successful preview caches the order and summary but does not
        // record the patch as approved.
        if (result is Result2.Success) {
            mellaRaLocalDataSource.saveUserPatchOrder(
                patch = userPatchOrder
            )
            mellaRaLocalDataSource.savePatchOrder(
                patchSummary = result.value
            )
        }
        return result
    }

    /**
     * Lock state is kept as a mark in PatchFlagStore, separate from approval, which lives in
     * ApprovedPatchesStore.
     */
    override fun isPatchLocked(patchId: String): Boolean {
        return mellaRaLockDataSource.isPatchMarked(patchId = patchId)
    }

    override fun lockPatch(patchId: String) {
        mellaRaLockDataSource.markPatch(patchId)
    }

    override fun isPatchApproved(patchId: String): Boolean {
        return elriLioApprovedDataSource.isPatchApproved(patchId = patchId)
    }

    override suspend fun clearLocalData() {
        mellaRaLocalDataSource.clearCache()
    }

    override fun unlockPatch(patchId: String) {
        mellaRaLockDataSource.unmarkPatch(patchId)
    }

    override fun getApprovedPatchIds(): Flow<List<String>> {
        return elriLioApprovedDataSource.approvedPatches
    }
}
