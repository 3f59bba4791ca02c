/*
 * Contract for setting, clearing and reading a boolean flag per patch.
 */
package app.cache4

interface PatchFlagStore {

    fun isPatchMarked(patchId: String): Boolean

    fun markPatch(patchId: String)

    fun unmarkPatch(patchId: String)
}
