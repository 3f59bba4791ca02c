/*
 * Shows a delivery's status history as a RecyclerView list. A new list arrives through bind or
 * submitList, which drops events the status code mapper cannot translate, diffs the remainder
 * against the current rows, swaps the backing list and then dispatches the diff so only changed
 * rows are updated. Each row shows the event date as title and the mapped status text, formatted
 * with the driver name, as subtitle, and hides its connecting line when it is the final row.
 */
package delivery.status.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.date.formatDate
import app.order.databinding.OrderStatusLayoutBinding
import app.order.statuscode.DeliveryFlags
import app.order.statuscode.OrderStatusCodeMapper
import app.ui.attrs.setVisible
import app.ui.bindingRootContext
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import ui.binding6.BindableAdapter

class StatusHistoryAdapter(private val hasCustomCommemorativeChanges: Boolean) : RecyclerView.Adapter<StatusHistoryAdapter.StatusViewHolder>(), BindableAdapter<Any> {

    /**
     * Mutated in place by submitList; the diff callback holds this same list as its old items, so
     * the diff must be computed before it is cleared.
     */
    private var statuses = mutableListOf<StatusEvent>()

    inner class StatusDiffCallback(
            private val oldItems: List<StatusEvent>,
            private val newItems: List<StatusEvent>
    ) : DiffUtil.Callback() {
        // Rows match when the events are equal by equals; areContentsTheSame is asked only for
        // matched rows and compares just lastStatus.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].lastStatus == newItems[newItemPosition].lastStatus
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = OrderStatusLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int = statuses.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val status = statuses[position]
        // With three items only position 2 counts as last, so only that row hides its bottom line.
        val isLast = position == itemCount - 1
        holder.bind(status, isLast, hasCustomCommemorativeChanges)
    }

    fun submitList(data: List<StatusEvent>) {
        // Keeps only events the mapper resolves to a resource id; the view holder repeats this
        // lookup with the same flags, so both places must stay in step.
        val displayableStatusEvents = data.filter { statusEvent ->
            OrderStatusCodeMapper.toExtendedStatusCode(statusEvent.lastStatus, DeliveryFlags(statusEvent)) != null
        }
        val callback = StatusDiffCallback(statuses, displayableStatusEvents)
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)

        statuses.clear()
        statuses.addAll(displayableStatusEvents)

        // Dispatched after the backing list holds the new data, since the RecyclerView may rebind
        // rows during dispatch.
        result.dispatchUpdatesTo(this)
    }

    override fun bind(data: Any) {
        submitList(data as List<StatusEvent>)
    }

    class StatusViewHolder(
            private val binding: OrderStatusLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(status: StatusEvent, isLast: Boolean, hasCustomCommemorativeChanges: Boolean) {
            // Applies only when the flag is set; otherwise the layout's own visibility for both
            // views is kept.
            if (hasCustomCommemorativeChanges) {
                binding.leftView.visibility = View.GONE
                binding.rightView.visibility = View.VISIBLE
            }
            // Title: formatted event date
            binding.titleText.text = status.date?.let(::formatDate)

            // Subtitle: status text resource, set only for known status codes
            val extendedStatusCode = OrderStatusCodeMapper.toExtendedStatusCode(status.lastStatus, DeliveryFlags(status))
            // Non-null for every row that came through submitList, because the same mapping
            // filtered the list there.
            if (extendedStatusCode != null) {
                val subtitle = binding.bindingRootContext().getString(extendedStatusCode, status.driverName)
                binding.subtitleText.text = subtitle
            }

            // Vertical line, hidden on the last item
            binding.bottomView.setVisible(!isLast)
        }

    }
}
