/*
 * Renders an ongoing-order card. The card's width is fixed at inflation from the screen width and
 * how many orders share the row. bind clears the old photo and passes the order and dispatcher
 * into the layout. When the card is expanded, it shows either the handshake code or the item list,
 * depending on whether the order has a handshake code. A collapsed card shows neither. The
 * handshake listener dispatches the event built by the order's toHandshake().
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.callback.ActionListener
import app.databinding13.OrderListBinding
import app.resources12.R
import app.ui.attrs.getDimenPixelSize
import app.viewaction.ViewActionHandler
import order.events.OrderScreenEvent
import order.model.OrderListItem

class OrderItemViewHolder private constructor(private val binding: OrderListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, childCount: Int) : this(
        OrderListBinding.inflateOrderList(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            val width = WidthHelper.getItemWidth(
                parent,
                childCount
            )

            root.rootView.layoutParams = root.layoutParams.apply {
                this.width = width
            }

            root.layoutParams = root.layoutParams.apply {
                this.width = width
            }
        }
    )

    fun bind(
        item: OrderListItem.OngoingOrder,
        dispatcher: ViewActionHandler<OrderScreenEvent>,
        isExpanded: Boolean
    ) {
        with(binding) {
            photoView.setImageDrawable(null)
            setOrder(item)
            setViewActionHandler(dispatcher)

            handshakeCodeView.root.visibility =
                if (item.handshakeCode != null && isExpanded) View.VISIBLE else View.GONE

            orderItemsView.visibility =
                if (item.handshakeCode == null && isExpanded) View.VISIBLE else View.GONE

            // A new listener is created on each bind so it captures the current item, not one from
            // an earlier bind of this recycled holder.
            setHandshakeData(object : ActionListener {
                override fun onAction() {
                    dispatcher.dispatchViewAction(item.toHandshake())
                }
            })
        }
    }

    companion object WidthHelper {
        private fun getItemWidth(parent: ViewGroup, previousOrdersSize: Int): Int {
            val parentWidth = parent.context.resources.displayMetrics.widthPixels - parent.getDimenPixelSize(R.dimen.horizontal_margin)

            // Example: a 1080 px screen with a 32 px margin gives parentWidth 1048. With more than
            // one order, the card is 1048 × 0.88 = 922.24, truncated to 922 px. With a single
            // order, the card is 1048 − 32 = 1016 px, with the margin subtracted a second time.
            return if (previousOrdersSize > 1) {
                (parentWidth * 0.88).toInt()
            } else {
                parentWidth - parent.getDimenPixelSize(R.dimen.horizontal_margin)
            }
        }
    }
}
