/*
 * Contract for building the save button from a patch summary and the confirm-change label flag.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.ScreenComponent

interface SaveComponentProvider {
    fun createSaveComponent(
        from: PatchSummaryModel,
        isConfirmChangeTextEnabled: Boolean
    ): ScreenComponent.SaveButtonComponent
}
