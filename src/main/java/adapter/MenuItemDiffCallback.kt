package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import address.location.AddressInList
import address.location.AddressType
import app.databinding.CardAddressBinding
import br.com.miretec.R
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printDistrictCityAndState

/**
 * The saved addresses of the address list screen: one card a row, with the address type's icon,
 * the alias (or establishment, or street and number) over the rest of the address, a tick on the
 * selected one and a menu button. Taps on a row and on its menu go to the listener.
 */
class MenuItemDiffCallback(
    private val listener: Listener
) : ListAdapter<AddressInList, MenuItemDiffCallback.AddressViewHolder>(AddressDiff) {

    interface Listener {
        fun onItemClick(item: AddressInList)
        fun onItemMenuClick(item: AddressInList)
    }

    /**
     * Replaces the row of the same address with the given item (its selection or menu state);
     * an item whose address is not listed, or no item, leaves the list as it is.
     */
    fun set(item: AddressInList?) {
        if (item == null) return
        val index = currentList.indexOfFirst { it.address?.id == item.address?.id }
        if (index < 0) return
        submitList(currentList.toMutableList().apply { set(index, item) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(CardAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AddressViewHolder(
        private val binding: CardAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressInList) {
            val info = binding.addressItem
            val address = item.address
            info.leftIcon.setImageResource(
                when (item.type) {
                    AddressType.HOME -> R.drawable.ic_home
                    AddressType.WORK -> R.drawable.ic_work
                    AddressType.HISTORY -> R.drawable.ic_history
                    AddressType.LOCATION -> R.drawable.ic_location_pointer
                }
            )
            if (address != null) {
                val named = address.alias ?: address.establishment
                info.valueView.text = named ?: address.printAddressAndNumber()
                info.description.text = address.printDistrictCityAndState()
                // With an alias or establishment as the title, street and number go on the line below.
                info.secondDescription.isVisible = named != null
                if (named != null) info.secondDescription.text = address.printAddressAndNumber()
            } else {
                info.valueView.text = null
                info.description.text = null
                info.secondDescription.isVisible = false
            }
            info.selectedIcon.isVisible = item.selected
            info.kebab.isVisible = true
            info.kebab.rotation = if (item.kebabRotated) 90f else 0f
            info.kebab.setOnClickListener { listener.onItemMenuClick(item) }
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    private object AddressDiff : DiffUtil.ItemCallback<AddressInList>() {
        override fun areItemsTheSame(oldItem: AddressInList, newItem: AddressInList): Boolean =
            oldItem.address?.id == newItem.address?.id && oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: AddressInList, newItem: AddressInList): Boolean =
            oldItem == newItem
    }
}
