/*
 * Displays payment activity items through ListAdapter diffing. Each item's identifier, read as an
 * ActivityStyle name, chooses the layout used as its view type. LOADING rows are inflated but
 * never bound. Other rows are bound by PaymentActivityViewHolder, and clicks go to the callback.
 */
package activity.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvedex.movilepaysdk.model.EvveDexActivityItem
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexPaymentDetailsAction

class PaymentActivityAdapter(
    private val onItemClick: (item: EvveDexActivityItem) -> Unit,
) : ListAdapter<EvveDexActivityItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // valueOf throws IllegalArgumentException if the identifier names no ActivityStyle.
        if (ActivityStyle.valueOf(getItem(position).identifier) == ActivityStyle.LOADING) return
        val holder = (holder as PaymentActivityViewHolder)
        val item = getItem(position)
        holder.bind(
            item = item,
            isFirstItem = position == 0,
            isLastItem = position == itemCount - 1,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is already a layout resource from getItemViewType. LIGHT and STRIKE_THROUGH
        // share an id, so their rows share recycled holders.
        val view = LayoutInflater.from(parent.context).inflate(
            viewType, parent, false
        )
        return PaymentActivityViewHolder(
            rootView = view,
            hideVerticalLine = false,
            onItemClick = onItemClick
        )
    }

    // The view type is the layout resource of the item's style.
    override fun getItemViewType(position: Int): Int {
        return ActivityStyle.valueOf(getItem(position).identifier).id
    }

    override fun submitList(list: MutableList<EvveDexActivityItem>?) {
        // ListAdapter ignores a resubmitted list that is the same reference, so copying makes a
        // mutated list that is submitted again still get diffed.
        super.submitList(list?.let { ArrayList(it) })
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<EvveDexActivityItem>() {

        override fun areItemsTheSame(
            oldItem: EvveDexActivityItem, newItem: EvveDexActivityItem
        ): Boolean {
            // Items match only when both actions are payment details with the same activityId. Any
            // other pair, such as loading rows, counts as different.
            return if ((oldItem.action is EvveDexPaymentDetailsAction) and (newItem.action is EvveDexPaymentDetailsAction)) {
                (oldItem.action as EvveDexPaymentDetailsAction).activityId == (newItem.action as EvveDexPaymentDetailsAction).activityId
            } else false
        }

        override fun areContentsTheSame(
            oldItem: EvveDexActivityItem, newItem: EvveDexActivityItem
        ): Boolean {
            // Contents match only when the activityId and the whole item are equal, so a change in
            // title or detail with the same id is rebound.
            return if ((oldItem.action is EvveDexPaymentDetailsAction) and (newItem.action is EvveDexPaymentDetailsAction)) {
                (oldItem.action as EvveDexPaymentDetailsAction).activityId == (newItem.action as EvveDexPaymentDetailsAction).activityId && oldItem == newItem
            } else false
        }
    }
}
