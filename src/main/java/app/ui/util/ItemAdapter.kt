/*
 * Shows a list of arbitrary objects as text rows and reports taps by row position. setItems
 * replaces the backing list and redraws every row. Each holder puts its item's toString() in the
 * label and sends container taps to the listener.
 */
package app.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding10.FrameLabelPanelBinding

class ItemAdapter(val listener: ItemClickListener) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    private val items = ArrayList<Any>()

    fun setItems(newList: List<Any>) {
        items.clear()
        items.addAll(newList)
        // A full refresh is used because the new list may share nothing with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = FrameLabelPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    // region LISTENER

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    // endregion

    // region VIEW HOLDER

    inner class ItemViewHolder(private val binding: FrameLabelPanelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            binding.apply {
                // The listener is set again on every bind and reads the position only when tapped,
                // so a recycled holder reports the row it currently shows.
                container.setOnClickListener(::onRowClicked)
                labelView.text = item.toString()
            }
        }

        private fun onRowClicked(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }

    // endregion
}
