/*
 * Keeps approved patch ids as a set in a namespaced cache and mirrors them into a state flow for
 * observers. approvePatch writes the enlarged set and then reads it back to publish the list.
 * After each approval, isPatchApproved and the flow therefore agree.
 */
package app.cache4

import br.com.miretec.caching.core.NamespacedCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ApprovedPatchesStoreImpl : NamespacedCache<Set<String>>("ORDER_EDITING_APPROVED"), ApprovedPatchesStore {
    private val approvedState = MutableStateFlow<List<String>>(emptyList())
    override fun isPatchApproved(patchId: String): Boolean {
        return approvedSet.contains(patchId)
    }

    override fun approvePatch(patchId: String) {
        set(key = "ORDER_EDITING_APPROVED_KEY", data = approvedSet + patchId)
        approvedState.value = approvedSet.toList()
    }

    private val approvedSet: Set<String>
        get() = get(key = "ORDER_EDITING_APPROVED_KEY")?.data ?: emptySet()

    private val approvedFlow: StateFlow<List<String>> = approvedState
    override val approvedPatches: StateFlow<List<String>>
        get() = approvedFlow
}
