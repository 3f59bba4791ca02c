/*
 * Sets up a plain button with the fixed OK alert label, whose click only dismisses the dialog
 * through DismissDialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import resources.StringResourceIds

internal class ConfigureOkButton(
    private val fragment: WaitingFragment
) : (DialogButtonBuilder) -> Unit {
    override fun invoke(builder: DialogButtonBuilder) {
        builder.text = fragment.getString(StringResourceIds.ok_alert)
        builder.listener = DismissDialog
    }
}
