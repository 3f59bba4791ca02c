/*
 * Lists vouchers through ListAdapter and highlights the row matching a wallet id and type filter.
 * updateFilter stores that filter, and each ViewHolder reads it while binding to set the row's
 * selected state.
 */
package app.voucher4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.AbstractItemRowBinding
import app.payment.VoucherType

class VoucherListAdapter(
    val listener: SelectionListener
) : ListAdapter<VoucherUiModel, VoucherListAdapter.ViewHolder>(VoucherDiffCallback()) {

    interface SelectionListener {
        fun onSelected(walletId: String, type: VoucherType, isSelected: Boolean)
    }

    private var walletId: String? = null
    private var type: VoucherType? = null

    /**
     * Rebinds every row because selection depends on this filter, which DiffUtil cannot see when
     * comparing items.
     */
    fun updateFilter(walletId: String, type: VoucherType) {
        this.walletId = walletId
        this.type = type
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: AbstractItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(quavoNorUIModel: VoucherUiModel) {
            binding.setItem(quavoNorUIModel)
            // Selected only when a filter is set and both wallet id and type match; until
            // updateFilter is called no row is selected.
            binding.container.isSelected = walletId != null
                && type != null
                && walletId == quavoNorUIModel.walletId
                && type == quavoNorUIModel.type
            val typeDescription = quavoNorUIModel.typeDescription
            // A null typeDescription leaves the caption text null instead of resolving a resource.
            binding.captionView.text = typeDescription?.let { binding.root.context.getString(it) }
            binding.setClickHandler(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AbstractItemRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
