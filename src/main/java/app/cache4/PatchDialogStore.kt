/*
 * Contract for remembering which dialog type was shown for which patch.
 */
package app.cache4

import app.cart.model.MellaRaDialog

interface PatchDialogStore {
    fun isDialogShown(patchId: String, dialogType: MellaRaDialog): Boolean
    fun markDialogShown(patchId: String, dialogType: MellaRaDialog)
}
