package br.com.miretec.address.legacy.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printDistrictAndCity
import br.com.miretec.databinding.AddressListItemBinding
import text.capitalizeWords

/**
 * Lists addresses and reports the tapped address through listener.
 */
class AddressListAdapter(val listener: (AddressEntity) -> Unit) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    internal val addressList = mutableListOf<AddressEntity>()

    /**
     * Default row binding; replaceable through injectViewInitializer.
     */
    private var viewInjection: (AddressListItemBinding, AddressEntity) -> Unit =
        { binding, addressEntity ->
            binding.street.text = addressEntity.street.capitalizeWords()
            binding.districtAndCity.text = addressEntity.printDistrictAndCity()
        }

    fun setData(data: List<AddressEntity>) {
        this.addressList.clear()
        this.addressList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Stores a replacement binder, which bindAddress below calls to set its views.
     */
    fun injectViewInitializer(injection: (AddressListItemBinding, AddressEntity) -> Unit) {
        viewInjection = injection
    }

    override fun getItemCount() = addressList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListAdapter.ViewHolder {
        // Inflated against the parent without attaching, so root layout params from the item layout
        // are applied against the RecyclerView.
        val binding = AddressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressListAdapter.ViewHolder, position: Int) {
        holder.bindAddress(addressList[position])
    }

    inner class ViewHolder(val binding: AddressListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindAddress(addressEntity: AddressEntity) {
            viewInjection(binding, addressEntity)
            binding.root.setOnClickListener {
                // Reads the position at click time instead of capturing the bound entity, so a
                // moved row reports its current address; a click while the position is NO_POSITION
                // (-1) is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) listener(addressList[position])
            }
        }
    }
}
