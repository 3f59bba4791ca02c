/*
 * Shows place autocomplete results followed by one footer row, and reports item taps and footer
 * taps through the Listener. submitItems replaces the whole list. The item count and view types
 * are derived from that list, and the footer sits at the position equal to the list size.
 */
package app.menu.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding
import app.databinding.BaseItemBinding
import app.places.PlacesAutocompleteItem

class MenuListAdapter(private val listener: Listener) : RecyclerView.Adapter<MenuListAdapter.BaseViewHolder>() {

    companion object {
        private const val ITEM = 0
        private const val FOOTER = 1
    }

    private val items = mutableListOf<PlacesAutocompleteItem>()

    fun submitItems(newList: List<PlacesAutocompleteItem>) {
        // The list is replaced wholesale, and notifyDataSetChanged redraws every row.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The footer is added only when there are results: 3 items give a count of 4 with the footer
     * at position 3, and an empty list gives 0, not a lone footer.
     */
    override fun getItemCount(): Int = if (items.size > 0) items.size + 1 else 0

    override fun getItemViewType(position: Int) = if (position == items.size) FOOTER else ITEM

    /**
     * The position is not passed on; item holders read it from adapterPosition themselves.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) = viewHolder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                ITEM -> ItemViewHolder(
                    AddressItemBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )
                else -> FooterViewHolder(
                    BaseItemBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )
            }
        }

    open class BaseViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        open fun bind() = Unit
    }

    inner class FooterViewHolder(private val binding: BaseItemBinding) : BaseViewHolder(binding.root) {
        override fun bind() {
            binding.textView.setOnClickListener {
                listener.onMoreClick()
            }
        }
    }

    inner class ItemViewHolder(private val binding: AddressItemBinding) : BaseViewHolder(binding.root) {
        override fun bind() {
            // Reads the item at the holder's current position, so binding relies on that position
            // being valid in items.
            val item = items[adapterPosition]
            binding.apply {
                titleText.text = item.secondaryText
                subtitleText.text = item.primaryText
                root.setOnClickListener { listener.onItemClick(item) }
            }
        }
    }

    interface Listener {
        fun onItemClick(item: PlacesAutocompleteItem)
        fun onMoreClick()
    }
}
