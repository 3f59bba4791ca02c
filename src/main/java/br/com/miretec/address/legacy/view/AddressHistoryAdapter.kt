/*
 * Shows address entities as KebabRadioButton rows, each wrapped with a selected flag and a
 * showing-actions flag. The backing list may hold repeated uuids, and every read goes through
 * filteredList, which keeps the first entry per uuid, so the item count and binding see only
 * distinct addresses. updateData, resetSelection and showKebabActions replace the backing list and
 * then refresh the views; updateData and showKebabActions first compute a DiffUtil result against
 * the current deduplicated list. Row clicks reach the Listener with the bound entity and, for
 * delete and favorite, the position recorded at bind time.
 */
package br.com.miretec.address.legacy.view

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import br.com.miretec.address.view.AddressStyle
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddress
import br.com.miretec.core.address.data.printCityAndState
import br.com.miretec.database.entity.address.printComplementAndDistrict
import br.com.miretec.toolkit.view.KebabRadioButton

class AddressHistoryAdapter(
    val listener: Listener,
    val style: AddressStyle
) : RecyclerView.Adapter<AddressHistoryAdapter.ViewHolder>() {

    /**
     * Backing store; it can contain several wrappers with the same uuid, because updateData stores
     * its input without deduplication.
     */
    private val list = mutableListOf<KebabRadioButton.KebabRadioEntity<AddressEntity>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(KebabRadioButton(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the deduplicated view, the same one getItemCount measures.
        holder.bindAddress(filteredList()[position])
    }

    override fun getItemCount(): Int {
        return filteredList().size
    }

    /**
     * Marks as selected each entity whose uuid equals the selected address's uuid, and none when
     * selectedAddress is null; for example, uuids a, b, a with b selected give wrappers a,
     * b(selected), a, and the diff's new side is a, b(selected).
     */
    fun updateData(list: List<AddressEntity>, selectedAddress: AddressEntity?) {
        val newList = mutableListOf<KebabRadioButton.KebabRadioEntity<AddressEntity>>()
            .also { data ->
                list.forEach { entity ->
                    if (selectedAddress != null) {
                        if (entity.uuid == selectedAddress.uuid) {
                            data.add(KebabRadioButton.KebabRadioEntity(entity, isSelected = true))
                        } else {
                            data.add(KebabRadioButton.KebabRadioEntity(entity))
                        }
                    } else {
                        data.add(KebabRadioButton.KebabRadioEntity(entity))
                    }
                }
            }.toList()

        // Items match by uuid and contents compare only the favorite flag, so a change in
        // selection alone produces no change event for that row; the notifyDataSetChanged that
        // follows rebinds it.
        val result = DiffUtil.calculateDiff(DiffCallback(filteredList(), newList.distinctBy { it.entity.uuid }))

        this.list.clear()
        this.list.addAll(newList)
        result.dispatchUpdatesTo(this)
        // full refresh on top of the diff updates
        notifyDataSetChanged()
    }

    /**
     * Builds from the deduplicated list, so afterwards the backing list has no repeated uuids;
     * every row gets isShowingActions false, only the uuid match of selectedAddress stays
     * selected, and no diff is computed before the full refresh.
     */
    fun resetSelection(selectedAddress: AddressEntity?) {
        filteredList().map {
            if (selectedAddress != null) {
                if (it.entity.uuid == selectedAddress.uuid) {
                    it.copy(isSelected = true, isShowingActions = false)
                } else {
                    it.copy(isSelected = false, isShowingActions = false)
                }
            } else {
                it.copy(isSelected = false, isShowingActions = false)
            }
        }.apply {
            list.clear()
            list.addAll(this)
        }.also {
            notifyDataSetChanged()
        }
    }

    /**
     * Sets isShowingActions on every distinct row, and the backing list becomes deduplicated;
     * binding then animates each row that is still IDLE into its actions state.
     */
    fun showKebabActions() {
        val newList = filteredList().map {
            it.copy(isShowingActions = true)
        }
        // As in updateData, the old side here is the deduplicated list, so its size matches what
        // getItemCount reported when uuids repeat.
        val result = DiffUtil.calculateDiff(DiffShowingActionsCallback(filteredList(), newList))

        list.clear()
        list.addAll(newList)
        result.dispatchUpdatesTo(this)
        // full refresh on top of the diff updates
        notifyDataSetChanged()
    }

    /**
     * Keeps the first wrapper per uuid in list order and returns a new list on each call, so
     * callers can map it without changing list.
     */
    private fun filteredList() = list.distinctBy { it.entity.uuid }.toMutableList()

    inner class DiffCallback(
        private val oldList: List<KebabRadioButton.KebabRadioEntity<AddressEntity>>,
        private val newList: List<KebabRadioButton.KebabRadioEntity<AddressEntity>>
    ) : DiffUtil.Callback() {

        // Rows are the same address when their uuids match.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].entity.uuid == newList[newItemPosition].entity.uuid

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition].entity
            val newItem = newList[newItemPosition].entity
            // Only favorite counts as content, the value bindAddress uses to choose between
            // FAVORITE and HISTORY.
            return oldItem.favorite == newItem.favorite
        }
    }

    inner class DiffShowingActionsCallback(
        private val oldList: List<KebabRadioButton.KebabRadioEntity<AddressEntity>>,
        private val newList: List<KebabRadioButton.KebabRadioEntity<AddressEntity>>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].entity.uuid == newList[newItemPosition].entity.uuid

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Only the actions flag counts as content, so this diff reports changes just for rows
            // whose flag flipped.
            return oldItem.isShowingActions == newItem.isShowingActions
        }
    }

    inner class ViewHolder(val item: KebabRadioButton) : RecyclerView.ViewHolder(item) {

        fun bindAddress(kebab: KebabRadioButton.KebabRadioEntity<AddressEntity>) {
            item.apply {
                // LIGHT maps to the light button style; any other AddressStyle value gives DARK.
                kebabStyle = if (style == AddressStyle.LIGHT) {
                    KebabRadioButton.Style.LIGHT
                } else {
                    KebabRadioButton.Style.DARK
                }
                addressType = if (kebab.entity.favorite) {
                    KebabRadioButton.AddressType.FAVORITE
                } else {
                    KebabRadioButton.AddressType.HISTORY
                }
                title = printAddress(kebab.entity)
                subtitle = printComplementAndDistrict(kebab.entity)
                secondSubtitle = printCityAndState(kebab.entity)
                // adapterPosition is read at bind time and stored in the listener, so delete and
                // favorite callbacks report that value until the row is bound again.
                listener = KebabRadioButtonClickListener(kebab.entity, adapterPosition)
                selectedRadio = kebab.isSelected
                // Animates only when the flag and the view state disagree: showing actions while
                // IDLE animates forward, hiding while SHOWING_ACTION animates back, and every
                // other combination leaves the view unchanged.
                if (kebab.isShowingActions && state == KebabRadioButton.State.IDLE) {
                    animateKebabShowingAction()
                } else if (!kebab.isShowingActions && state == KebabRadioButton.State.SHOWING_ACTION) {
                    reverseAnimateKebabShowingAction()
                }
            }
        }
    }

    inner class KebabRadioButtonClickListener(val address: AddressEntity, private val position: Int) : KebabRadioButton.Listener {
        override fun onItemClick() {
            // Defers to the interface's own onItemClick; nothing is forwarded to the adapter's
            // Listener.
            super.onItemClick()
        }

        override fun onDeleteClick() {
            listener.onAddressDelete(address, position)
        }

        override fun onFavoriteClick() {
            listener.onAddressFavorite(address, position)
        }

        override fun onItemSelect() {
            // Selection passes only the address, while delete and favorite also pass the stored
            // position.
            listener.onAddressSelect(address)
        }
    }

    interface Listener {

        fun onAddressSelect(address: AddressEntity)

        fun onAddressFavorite(address: AddressEntity, position: Int)

        fun onAddressDelete(address: AddressEntity, position: Int)
    }
}
