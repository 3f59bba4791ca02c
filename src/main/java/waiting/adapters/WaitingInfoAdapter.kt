/*
 * Lists merchants with ItemDiffCallback. Each holder is built with the item count at its creation
 * and bound with its item, the shared action handler and its adapter position.
 */
package waiting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.viewaction.ViewActionHandler
import diffing.ItemDiffCallback
import order.events.OrderScreenEvent
import order.model.OrderListItem
import order.pixpayment.MerchantViewHolder

class WaitingInfoAdapter(
    private val dispatcher: ViewActionHandler<OrderScreenEvent>
) : ListAdapter<OrderListItem.Merchant, MerchantViewHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        return MerchantViewHolder(parent, itemCount)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        holder.bind(getItem(position), dispatcher, position)
    }
}
