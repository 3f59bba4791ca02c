/*
 * Checkout plugin view that inflates PriceBinding, sets the shopping-list title for each
 * ListStatus and passes results on to the view model. Each bind resets the title to DEFAULT and
 * sends Init. The view model may answer with Applied, which greys the title and disables the row.
 * A ListResult arriving through onDataReceived first shows its status and message, then sends
 * ShowList with the list name. Every method reads the binding, so createBinding must run first.
 */
package app.shoppinglist.plugin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.list2.ListResult
import app.list2.ListStatus
import app.payment.base.ParcelableModel
import app.shoppinglist.plugin.ShoppingListPluginAction.Applied
import app.shoppinglist.plugin.ShoppingListPluginAction.Dismiss
import app.shoppinglist.plugin.ShoppingListPluginAction.Init
import app.shoppinglist.plugin.ShoppingListPluginAction.ShowList
import app.shoppinglist.plugin.ShoppingListPluginAction.ShowMessage
import app.ui.bindingRootContext
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import app.ids2.ColorIds
import app.ids2.StringIds
import ui.binding4.PriceBinding
import ui.snackbar.SnackBarView.SnackBarType

class ShoppingListPluginView(
    override val pluginContext: PluginContext2,
    override val viewModel: ShoppingListPluginViewModel
) : CheckoutPluginView<ShoppingListPluginViewModel, ShoppingListPluginAction>() {

    /**
     * Assigned in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PriceBinding

    /**
     * Greys the title with the disabled text colour and disables the root layout. No branch of
     * showStatus re-enables either one, so the row stays disabled for this binding.
     */
    private fun applyAppliedState() {
        binding.titleText.setTextColor(
            ContextCompat.getColor(binding.bindingRootContext(), ColorIds.textDisabled)
        )
        binding.rootLayout.isEnabled = false
    }

    /**
     * SUCCESS and ERROR also send a ShowMessage whose message defaults to empty, using the success
     * or warning snackbar type. SUCCESS and APPLIED also disable the row; ERROR and DEFAULT only
     * reset the title.
     */
    private fun showStatus(status: ListStatus, message: String = "") {
        when (status) {
            ListStatus.SUCCESS -> {
                binding.titleText.text =
                    getLocalizedString(StringIds.shoppingListSuccessTitle)
                applyAppliedState()
                viewModel.sendViewAction(
                    ShowMessage(
                        message,
                        SnackBarType.SUCCESS
                    )
                )
            }
            ListStatus.ERROR -> {
                binding.titleText.text =
                    getLocalizedString(StringIds.shoppingListDefaultTitle)
                viewModel.sendViewAction(
                    ShowMessage(
                        message,
                        SnackBarType.WARNING
                    )
                )
            }
            ListStatus.DEFAULT -> {
                binding.titleText.text =
                    getLocalizedString(StringIds.shoppingListDefaultTitle)
            }
            ListStatus.APPLIED -> {
                binding.titleText.text =
                    getLocalizedString(StringIds.shoppingListAppliedTitle)
                applyAppliedState()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // Inflated without attaching to the parent. The non-null assertion throws if inflate
        // returns null.
        this.binding =
            PriceBinding.inflate(inflater, parent, false)!!
        // The presenter is the Dismiss action itself, which the view model's onUiAction turns into
        // the save-list dialog navigation.
        this.binding.setPresenter(Dismiss)

        this.binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Non-ListResult payloads are ignored. The status and message are shown before ShowList hands
     * the name to the view model to store as the selected list.
     */
    override fun onDataReceived(data: ParcelableModel) {
        (data as? ListResult)?.let {
            showStatus(it.listStatus, it.message)
            viewModel.sendViewAction(ShowList(it.listName))
        }
    }

    /**
     * Runs on every bind, so the title returns to the default text before Init lets the view model
     * check the cart for an existing list.
     */
    override fun onBeforeBind() {
        super.onBeforeBind()
        showStatus(ListStatus.DEFAULT)
        viewModel.sendViewAction(Init)
    }

    /**
     * Only Applied has an effect here, switching to the APPLIED title and the disabled row. The
     * view model's onUiAction handles the other actions.
     */
    override fun onViewAction(action: ShoppingListPluginAction) {
        when (action) {
            Init -> {
            }
            is ShowList -> {
            }

            is ShowMessage -> {
            }

            Applied -> {
                showStatus(ListStatus.APPLIED)
            }
            Dismiss -> {
            }
        }
    }
}
