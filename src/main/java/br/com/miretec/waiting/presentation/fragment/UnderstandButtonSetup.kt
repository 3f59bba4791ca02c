/*
 * Sets up the delivery-mode dialog's only button with the understand_action label and
 * DismissDialogCopy as its listener, so a tap just closes the dialog without any view-model
 * action.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.R

internal class UnderstandButtonSetup internal constructor(private val `$this_logisticDetailsViewModel`: WaitingFragment) :
    Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(param0: DialogButtonBuilder) {
        param0.text = `$this_logisticDetailsViewModel`.getString(R.string.understand_action)
        param0.listener = DismissDialogCopy
    }

}
