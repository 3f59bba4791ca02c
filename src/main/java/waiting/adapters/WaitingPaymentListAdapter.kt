/*
 * Shows a mixed order list in one RecyclerView. Each item subtype maps to a number, that number
 * picks the holder class to create, and binding matches holder and item types in pairs before
 * calling the holder's bind. The coroutine scope goes only to nested payment-list holders, at
 * creation. The refresh timer and countdown listener reach them at bind time.
 */
package waiting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewaction.ViewActionHandler
import diffing.SealedItemDiffCallback
import kotlinx.coroutines.CoroutineScope
import order.events.OrderScreenEvent
import order.model.OrderListItem
import order.pixpayment.BenefitViewHolder
import order.pixpayment.HighlightBannerViewHolder
import order.pixpayment.HorizontalListViewHolder
import order.pixpayment.ItemDescriptionViewHolder
import order.pixpayment.ListSectionViewHolder
import order.pixpayment.NestedListViewHolder
import order.pixpayment.OrderHeaderViewHolder
import order.pixpayment.PlaceholderViewHolder
import order.pixpayment.ReorderBenefitViewHolder
import order.pixpayment.WaitingPixPaymentOrderViewHolder

class WaitingPaymentListAdapter(
    private val dispatcher: ViewActionHandler<OrderScreenEvent>,
    private val coroutineScope: CoroutineScope,
    private val refreshTimer: Int,
    waitingPaymentRefreshTimeListener: WaitingPixPaymentOrderViewHolder.CountDownListener
) : ListAdapter<OrderListItem, RecyclerView.ViewHolder>(SealedItemDiffCallback) {

    /**
     * Kept under a shorter name and handed unchanged to every nested payment row on bind.
     */
    private val refreshTimeListener = waitingPaymentRefreshTimeListener

    // View type ids returned here are the ones handled in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        // A subtype not listed here gets the RecyclerView default of 0, and onCreateViewHolder
        // then throws IllegalArgumentException for it.
        return when (val item = getItem(position)) {
            is OrderListItem.EmptyPreviousOrders -> 1
            is OrderListItem.Header -> 2
            is OrderListItem.ReorderOrder -> 3
            is OrderListItem.MerchantRow -> 4
            is OrderListItem.OngoingOrdersRow -> 5
            is OrderListItem.PreviousOrder -> 6
            is OrderListItem.LoadingFooter -> 7
            is OrderListItem.WaitingPixPaymentOrdersRow -> 8
            is OrderListItem.HighlightBanner -> 9
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binds only when holder and item types agree; a mismatched pair is left unbound, and so
        // is a LoadingFooter on its PlaceholderViewHolder. Example: a Header item gets type 2, so
        // it gets an OrderHeaderViewHolder and a call to bind(item) with no handler.
        when {
            holder is ItemDescriptionViewHolder && item is OrderListItem.EmptyPreviousOrders -> holder.bind(item)
            holder is ReorderBenefitViewHolder && item is OrderListItem.ReorderOrder -> holder.bind(item, dispatcher)
            holder is HorizontalListViewHolder && item is OrderListItem.MerchantRow -> holder.bind(item, dispatcher)
            holder is BenefitViewHolder && item is OrderListItem.PreviousOrder -> holder.bind(item, dispatcher)
            holder is ListSectionViewHolder && item is OrderListItem.OngoingOrdersRow -> holder.bind(item, dispatcher)
            holder is OrderHeaderViewHolder && item is OrderListItem.Header -> holder.bind(item)
            // Every nested payment row receives the same timer value and listener that the adapter
            // was constructed with.
            holder is NestedListViewHolder && item is OrderListItem.WaitingPixPaymentOrdersRow -> holder.bindList(
                item,
                dispatcher,
                refreshTimer,
                refreshTimeListener
            )
            holder is HighlightBannerViewHolder && item is OrderListItem.HighlightBanner -> holder.bind(item, dispatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ItemDescriptionViewHolder(parent)
            2 -> OrderHeaderViewHolder(parent)
            3 -> ReorderBenefitViewHolder(parent)
            4 -> HorizontalListViewHolder(parent)
            5 -> ListSectionViewHolder(parent)
            6 -> BenefitViewHolder(parent)
            7 -> PlaceholderViewHolder(parent)
            8 -> NestedListViewHolder(parent, coroutineScope)
            9 -> HighlightBannerViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown viewtype $viewType")
        }
    }
}
