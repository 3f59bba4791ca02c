/*
 * Sets up a negative dialog button with the understand_action label and a fresh
 * UnderstandActionListener bound to this fragment, which dispatches an action before closing.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class UnderstandNegativeButton(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.apply {
            text = fragment.getString(StringResourceIds.understand_action)
            listener = UnderstandActionListener(fragment)
        }
    }
}
