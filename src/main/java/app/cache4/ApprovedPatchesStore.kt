package app.cache4

import kotlinx.coroutines.flow.h_2

/**
 * Persisted approvals plus an observable list of them.
 */
interface ApprovedPatchesStore {
    fun isPatchApproved(patchId: String): Boolean

    fun approvePatch(patchId: String)

    val approvedPatches: h_2<List<String>>
}
