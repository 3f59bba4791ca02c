/*
 * Separate patch-removal contract with the same shape, keyed by patch id.
 */
package app.mellara.domain

interface PatchRemovalAction2 {
    fun removePatch(patchId: String)
}
