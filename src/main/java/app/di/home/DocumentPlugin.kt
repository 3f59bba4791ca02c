/*
 * Connects the document row to checkout. It inflates the row's binding and hands the view model to
 * it. It forwards document results to the view model as actions. When the view model reports that
 * a required document is still empty, it gives checkout an action that opens the document dialog;
 * otherwise it gives no action.
 */
package app.di.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics8.CheckoutPendingAction
import app.ids2.StringIds
import app.payment.base.ParcelableModel
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext
import plugin.document.DocumentPluginResult
import ui.binding4.FilterItemBinding

internal class DocumentPlugin(
    override val pluginContext: PluginContext,
    override val viewModel: DocumentPluginViewModel
) : CheckoutPluginView<DocumentPluginViewModel, DocumentPluginAction>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // The parent is passed only for layout params; attachToRoot is false, so the binding's
        // root is not added to the parent here.
        return FilterItemBinding.inflate(inflater, parent, false)!!.apply {
            setPresenter(DocumentPluginAction.Init)
            setViewModel(this@DocumentPlugin.viewModel)
        }
    }

    override fun onDataReceived(data: ParcelableModel) {
        // Other result types are ignored.
        if (data is DocumentPluginResult) {
            viewModel.sendViewAction(DocumentPluginAction.SetDocument(data.document))
        }
    }

    override suspend fun awaitAction(): PluginCheckoutAction? {
        // Null means there is no pending checkout action. Only a required but empty document
        // produces one.
        if (!viewModel.isDocumentRequiredButEmpty()) return null

        return getOpenDocumentDialogAction()
    }

    override fun onReattach() {
        viewModel.sendViewAction(DocumentPluginAction.Dismiss)
    }

    /**
     * Combines the view model's dialog action with the required-document label as the button text
     * and tags it as ADD_DOCUMENT.
     */
    private suspend fun getOpenDocumentDialogAction(): PluginCheckoutAction {
        return PluginCheckoutAction(
            action = viewModel.getDocumentDialogAction(),
            actionButtonText = getLocalizedString(StringIds.requiredDocumentLabel),
            pendingAction = CheckoutPendingAction.PendingActionType.ADD_DOCUMENT
        )
    }
}
