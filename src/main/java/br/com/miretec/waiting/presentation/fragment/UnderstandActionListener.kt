/*
 * On tap, asks the fragment's logisticDetailsViewModel to open a URL with a CTA, and then
 * dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.ScreenAction as LogisticDetailsViewAction
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class UnderstandActionListener(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        // The URL argument is null; only the understand_action text, read from the fragment at tap
        // time, goes with the action.
        fragment.logisticDetailsViewModel.dispatchViewAction(
            LogisticDetailsViewAction.OpenUrlWithCta(
                null,
                fragment.getString(StringResourceIds.understand_action)
            )
        )
        dialog.dismiss()
    }
}
