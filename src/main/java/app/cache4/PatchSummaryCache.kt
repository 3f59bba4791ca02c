/*
 * Holds at most one patch summary under a fixed key, so each put replaces the previous one. A get
 * returns it only when both its order uuid and its patch id match.
 */
package app.cache4

import app.cart.model.PatchSummaryModel
import br.com.miretec.caching.core.KeyedCache

class PatchSummaryCache : KeyedCache<String, PatchSummaryModel>() {

    fun getPatchSummary(orderUuid: String, patchId: String): PatchSummaryModel? =
        get(key = "patch_summary_key")?.data?.takeIf {
            it.orderUuid == orderUuid && it.patchId == patchId
        }

    fun clearPatchSummary() = clear()

    fun putPatchSummary(patchSummary: PatchSummaryModel) {
        set("patch_summary_key", patchSummary)
    }
}
