/*
 * Shows AddressEntity rows with the street capitalized and the district and city beneath it, and
 * passes a tapped row's entry to the listener. Counting, binding and click lookup all read one
 * private list, which only setData changes.
 */
package br.com.miretec.address.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printDistrictAndCity
import br.com.miretec.databinding.AddressListItemLightBinding
import text.capitalizeWords

/**
 * Lists address entities and passes the clicked one to [listener].
 */
class AddressListLightAdapter(val listener: (addressAlias: AddressEntity) -> Unit) :
        RecyclerView.Adapter<AddressListLightAdapter.ViewHolder>() {

    private val addressList: MutableList<AddressEntity> = mutableListOf()

    /**
     * Copies the entries, so later edits to the caller's list do not show until setData runs
     * again. Every row is then redrawn without item animations.
     */
    fun setData(data: List<AddressEntity>) {
        addressList.clear()
        addressList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = addressList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddressListItemLightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindAddress(addressList[position])
    }

    inner class ViewHolder(val binding: AddressListItemLightBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindAddress(addressEntity: AddressEntity) {
            binding.street.text = addressEntity.street.capitalizeWords()
            binding.districtAndCity.text = addressEntity.printDistrictAndCity()
            // The position is read when the click happens, not when the row is bound, so a moved
            // row still reports its current entry. NO_POSITION, such as during a pending removal,
            // is skipped rather than used as an index.
            binding.root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener(addressList[it]) } }
        }

    }
}
