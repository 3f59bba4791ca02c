/*
 * Inflates the icon-and-text layout for the merchant plugin and binds its text to the view model
 * and its icon to the open-menu action.
 */
package checkout.plugin.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext
import ui.binding4.IconTextBinding

class MerchantPluginViewHolder(
    override val pluginContext: PluginContext,
    override val viewModel: MerchantPluginViewModel
) : CheckoutPluginView<MerchantPluginViewModel, MerchantPluginAction>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so the returned root is not yet added to parent. The text
        // variable gets the view model and the icon variable gets OpenMerchantMenu.
        return IconTextBinding.inflate(inflater, parent, false).apply {
            setTextViewModel(viewModel)
            setIconViewModel(MerchantPluginAction.OpenMerchantMenu)
        }
    }
}
