/*
 * Sets up the primary button of the delayed-order dialog with the understand_action label and
 * DismissDialog as its listener, so tapping it only closes the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.R

internal class UnderstandButtonConfig internal constructor(private val `$this_logisticDetailsViewModel`: WaitingFragment) :
    Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(dialogButtonBuilder: DialogButtonBuilder) {
        dialogButtonBuilder.text = `$this_logisticDetailsViewModel`.getString(R.string.understand_action)
        dialogButtonBuilder.listener = DismissDialog
    }
}
