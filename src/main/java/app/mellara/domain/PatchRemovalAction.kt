/*
 * Contract for an action that removes a patch by its id.
 */
package app.mellara.domain

interface PatchRemovalAction {
    fun removePatch(patchId: String)
}
