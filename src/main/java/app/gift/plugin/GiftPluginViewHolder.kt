/*
 * Inflates the gift card view, bound to the view model, and turns gift screen results into view
 * model actions. A result with a name becomes an update, and a missing message is sent as an empty
 * string. A result without a name becomes a clear. Actions that reach onViewAction are ignored
 * here, because GiftPluginViewModel handles them.
 */
package app.gift.plugin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.gift.plugin.GiftPluginAction.ClearGiftDataAction
import app.gift.plugin.GiftPluginAction.OpenGiftScreenAction
import app.gift.plugin.GiftPluginAction.UpdateGiftDataAction
import app.payment.base.ParcelableModel
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import gift.plugin.GiftPluginResult
import ui.binding4.ImageTextBinding

class GiftPluginViewHolder(
    override val pluginContext: PluginContext2,
    override val viewModel: GiftPluginViewModel,
) : CheckoutPluginView<GiftPluginViewModel, GiftPluginAction>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // attachToParent is false, so the root of the returned binding has not yet been added to
        // parent.
        return ImageTextBinding.inflate(inflater, parent, false).apply {
            setCardState(viewModel)
            setCardModel(OpenGiftScreenAction)
        }
    }

    override fun onViewAction(action: GiftPluginAction) {
        when (action) {
            is UpdateGiftDataAction -> {
                // do nothing
            }

            OpenGiftScreenAction -> {
                // do nothing
            }

            ClearGiftDataAction -> {
                // do nothing
            }
        }
    }

    override fun onDataReceived(data: ParcelableModel) {
        // Any other kind of ParcelableModel is ignored.
        if (data is GiftPluginResult) {
            val name = data.name
            if (name != null) {
                viewModel.sendViewAction(UpdateGiftDataAction(name = name, message = data.message.orEmpty()))
            } else {
                viewModel.sendViewAction(ClearGiftDataAction)
            }
        }
    }
}
