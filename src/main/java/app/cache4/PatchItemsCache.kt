/*
 * Holds at most one patch's items under a fixed key, so each put replaces the last. A get returns
 * the entry only when both its order uuid and its patch id match.
 */
package app.cache4

import app.cart.model.UserPatchOrder
import br.com.miretec.caching.core.KeyedCache

class PatchItemsCache : KeyedCache<String, UserPatchOrder>() {

    fun getPatchItems(orderUuid: String, patchId: String): UserPatchOrder? =
        get(key = "patch_items_key")?.data?.takeIf {
            it.orderUuid == orderUuid && it.patchId == patchId
        }

    fun clearPatchItems() = clear()

    fun putPatchItems(patch: UserPatchOrder) {
        set("patch_items_key", patch)
    }

}
