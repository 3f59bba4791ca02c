/*
 * Button handler for a SimpleBottomDialog: it sends the captured cta and url to the fragment's
 * logisticDetailsViewModel as an open-URL action, then dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.ScreenAction
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class ActionDialogConfirm internal constructor(
    private val `$this_logisticDetailsViewModel`: WaitingFragment,
    private val `$cta`: String,
    private val `$url`: String
) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(simpleBottomDialog: SimpleBottomDialog) {
        `$this_logisticDetailsViewModel`.logisticDetailsViewModel.dispatchViewAction(ScreenAction.OpenUrlWithCta(`$cta`, `$url`))
        // The dialog closes only after the action has been dispatched.
        simpleBottomDialog.dismiss()
    }
}
