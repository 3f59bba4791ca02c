/*
 * Maps a view type, which here is a layout resource id, to the holder for that layout. Each
 * binding is inflated into the parent without attaching. Replacement and delivery-bag rows share
 * the do-nothing holder. Only the refund row receives the click listener.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding17.DeliveryBagItemBinding
import app.ui.binding17.ImageTextBinding
import app.ui.binding17.OrderDetailHeaderBinding
import app.ui.binding17.OrderItemBinding2
import app.ui.binding17.OrderListBinding
import app.ui.binding17.ReplacementItemBinding
import app.ui.res.LayoutRes

object OrderItemViewHolderFactory {

    /**
     * isGroceries is used only by the fallback grocery holder, and the listener only by the refund
     * holder; the other branches ignore both.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup, isGroceries: Boolean, howRefundClickListener: HowRefundViewHolder.HowRefundClickListener): BaseOrderItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type not matched below, including unknown ids, falls to GroceryItemViewHolder,
        // so this never throws for an unexpected type.
        return when (viewType) {
            LayoutRes.orderList -> FullOrderItemViewHolder(
                OrderListBinding.inflate(layoutInflater, parent, false)
            )

            LayoutRes.orderItem -> CompactOrderItemViewHolder(
                OrderItemBinding2.inflate(layoutInflater, parent, false)
            )

            LayoutRes.replacementItem -> EmptyItemViewHolder(
                ReplacementItemBinding.inflate(layoutInflater, parent, false)
            )

            LayoutRes.deliveryBagItem -> EmptyItemViewHolder(
                DeliveryBagItemBinding.inflate(layoutInflater, parent, false)
            )

            LayoutRes.howRefundItem -> HowRefundViewHolder(
                howRefundClickListener,
                ImageTextBinding.inflate(layoutInflater, parent, false)
            )

            else -> GroceryItemViewHolder(
                isGroceries,
                OrderDetailHeaderBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
