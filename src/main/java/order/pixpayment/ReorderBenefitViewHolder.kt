/*
 * Binds a reorder card. The item is set as the layout's benefit variable, the benefit icon is
 * loaded from its URL, and the action button dispatches an OrderCardClicked navigation event
 * tagged with the HEADER tab. Clicks are ignored while the item reports that it is loading.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.BenefitItemBinding
import app.payment2.ImageUrlType
import app.viewaction.ViewActionHandler
import order.events.OrderScreenEvent
import order.model.OrderListItem
import ui.image.loader.loadUrlOfType

class ReorderBenefitViewHolder private constructor(private val binding: BenefitItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        BenefitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(
        item: OrderListItem.ReorderOrder,
        dispatcher: ViewActionHandler<OrderScreenEvent>
    ) {
        with(binding) {
            setBenefit(item)
            // When the item has no benefit, a null icon URL is wrapped in DefaultUrl, and
            // loadUrlOfType decides what is drawn.
            benefitIconView.loadUrlOfType(
                urlType = ImageUrlType.DefaultUrl(item.benefit?.icon)
            )

            // The click listener is replaced on each bind so it acts on the item from the latest
            // bind.
            actionButton.setOnClickListener { view ->
                onReorderClicked(item, dispatcher, view)
            }
        }
    }

    private fun onReorderClicked(
        reorderOrder: OrderListItem.ReorderOrder,
        dispatcher: ViewActionHandler<OrderScreenEvent>,
        view: View
    ) {
        // isLoading is read from the item captured at the last bind. A card in the loading state
        // dispatches nothing when tapped.
        if (reorderOrder.isLoading.not()) {
            dispatcher.dispatchViewAction(
                OrderScreenEvent.NavigationEvent.OrderCardClicked(
                    reorderOrder.orderUuid,
                    reorderOrder.merchantType,
                    OrderScreenEvent.NavigationEvent.OrderListTab.HEADER
                )
            )
        }
    }
}
