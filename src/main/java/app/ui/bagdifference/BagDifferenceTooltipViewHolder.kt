/*
 * Binds a payment-summary component to a lazily inflated summary layout. Clicks on its divider are
 * reported to the callback given at construction, carrying the summary's tooltip model.
 */
package app.ui.bagdifference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.resources8.LayoutIds
import dialogmodel.BagDifferenceDialogUiModel
import ui.binding5.BaseSummaryBinding

class BagDifferenceTooltipViewHolder(
    private val parent: ViewGroup,
    private val onBagDifferenceTooltipClick: (BagDifferenceDialogUiModel) -> Unit
) : ComponentBinder {

    /**
     * Inflation waits until binding or rootView is first read; the view is inflated against parent
     * for layout params but not attached to it.
     */
    private val bindingLazy = lazy { createBinding() }

    override fun bind(orderEditViewItem: ScreenComponent) {
        // Other component types are ignored and leave the view as it is.
        if (orderEditViewItem is ScreenComponent.PaymentSummaryComponent) {
            bindItem(orderEditViewItem)
        }
    }

    private fun bindItem(viewItem: ScreenComponent.PaymentSummaryComponent) {
        with(binding) {
            summary = viewItem.paymentSummary
            // Each bind replaces the listener, so a click reports the most recently bound item.
            divider.setOnClickListener { onTooltipClicked(viewItem) }
        }
    }

    private fun createBinding(): BaseSummaryBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.base_summary,
            parent,
            false
        )
    }

    private val binding: BaseSummaryBinding
        get() = bindingLazy.value

    val rootView: View
        get() = binding.root

    private fun onTooltipClicked(viewItem: ScreenComponent.PaymentSummaryComponent) {
        onBagDifferenceTooltipClick.invoke(viewItem.paymentSummary.tooltip)
    }
}
