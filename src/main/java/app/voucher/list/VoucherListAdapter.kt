/*
 * Shows a read-only voucher list through ListAdapter, diffing with VoucherDiffCallback2 and
 * inflating one row type from VoucherItemBinding whatever the viewType. Each row sets the item,
 * the expand click and the subtitle through the shared binding helpers. It then writes a status
 * line whose icon and text depend on ruleViolation. The restaurant button is always hidden, and no
 * selection handling is set up.
 */
package app.voucher.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.date.formatDateSlashes
import app.date.orNow
import app.databinding8.VoucherItemBinding
import app.paymentdiscount.DiscountRestrictionType
import app.paymentdiscount.VoucherListItemUiModel
import app.ui.bindingRootContext
import dralelor.ColorRes
import dralelor.StringRes

internal class VoucherListAdapter(private val listener: VoucherActionListener) :
    ListAdapter<VoucherListItemUiModel, RecyclerView.ViewHolder>(VoucherDiffCallback2()){


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VoucherListViewHolder -> holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = VoucherItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return VoucherListViewHolder(binding)
    }

    /**
     * Inner, so bind can reach the adapter's listener and bindStatus. binding.expired is never
     * assigned here, so voucherSelected is false whenever the binding holds null.
     */
    private inner class VoucherListViewHolder(private val binding: VoucherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: VoucherListItemUiModel, position: Int) {
            binding.item = model
            binding.setupExpandClick(
                model,
                position,
                listener
            )
            binding.bindSubtitle(
                app.voucher.list.ListVoucherState(
                    voucher = model,
                    context = binding.bindingRootContext,
                    voucherSelected = binding.expired ?: false
                )
            )

            bindStatus(binding, model)
            binding.seeRestaurants.visibility = View.GONE
        }
    }

    /**
     * Used, multiple-used and exhausted vouchers get their own icon and text; any other violation,
     * or none, gets the default pair. Only USED fills text, with usageDate passed through orNow
     * and formatted with slashes, or empty if that gives null. text is passed to every string, and
     * a format string without a placeholder ignores it.
     */
    private fun bindStatus(binding: VoucherItemBinding, model: VoucherListItemUiModel) {
        var text = ""
        val textResource: Int
        val imageResource: Int
        when (model.ruleViolation) {
            DiscountRestrictionType.MULTIPLE_USED -> {
                textResource = StringRes.voucherStatusMultipleUsed
                imageResource = ColorRes.icStatusUsed
            }
            DiscountRestrictionType.USED -> {
                textResource = StringRes.voucherStatusUsed
                imageResource = ColorRes.icStatusUsed
                val date = model.usageDate.orNow()
                text = date.formatDateSlashes() ?: ""
            }
            DiscountRestrictionType.EXHAUSTED -> {
                textResource = StringRes.voucherStatusExhausted
                imageResource = ColorRes.icStatusExhausted
            }
            else -> {
                textResource = StringRes.voucherListStatusDefault
                imageResource = ColorRes.icStatusDefault
            }
        }

        binding.statusView.setCompoundDrawablesWithIntrinsicBounds(
            imageResource, 0, 0, 0
        )
        binding.statusView.text = binding.bindingRootContext.getString(textResource, text)
    }
}
