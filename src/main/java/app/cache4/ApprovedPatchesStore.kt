/*
 * Contract for recording approved patch ids and observing them as a list.
 */
package app.cache4

import kotlinx.coroutines.flow.StateFlow

interface ApprovedPatchesStore {
    fun isPatchApproved(patchId: String): Boolean

    fun approvePatch(patchId: String)

    val approvedPatches: StateFlow<List<String>>
}
