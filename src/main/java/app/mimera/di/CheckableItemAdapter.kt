/*
 * Shows a list of strings as radio-button rows in a RecyclerView, with at most one row checked.
 * Data arrives through bind, which replaces the whole list and redraws every row. selectedPosition
 * marks the checked row, and changing it redraws only the old and new rows. Taps report the row's
 * layout position to onItemClicked, but the adapter never changes selectedPosition itself, so the
 * caller must set it to move the check.
 */
package app.mimera.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding20.RadioOptionBinding
import ui.binding6.BindableAdapter

class CheckableItemAdapter(
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<CheckableItemAdapter.ItemViewHolder>(), BindableAdapter<List<String>> {
    private var items: List<String> = emptyList()

    // Only the previously and the newly selected rows are redrawn
    var selectedPosition: Int = -1
        set(value) {
            val current = field
            if (current != value) {
                notifyItemChangedAt(current)
                notifyItemChangedAt(value)
                field = value
            }
        }

    private fun notifyItemChangedAt(position: Int) {
        // Skips -1, meaning no selection, and positions past the end, such as a stale selection
        // after bind shrinks the list.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RadioOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ItemViewHolder(binding)
    }

    override fun bind(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(
        private val binding: RadioOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String?, isChecked: Boolean, onItemClicked: (Int) -> Unit) {
            binding.titleText.setText(title)
            binding.optionButton.setChecked(isChecked)
            binding.root.setOnClickListener {
                // The position is read at tap time, so it stays current if rows move after
                // binding.
                onItemClicked(getLayoutPosition())
            }
        }
    }
}
