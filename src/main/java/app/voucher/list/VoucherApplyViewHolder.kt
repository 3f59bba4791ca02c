/*
 * Renders a radio option row that applies a voucher code when tapped. Tapping either the row or
 * its button updates the caller's selection first and then notifies the listener.
 */
package app.voucher.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding8.RadioOptionBinding

class VoucherApplyViewHolder(
    private val binding: RadioOptionBinding,
    private val listener: VoucherActionListener,
    private val onUpdateSelectedVoucher: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(appliedVoucherCode: String) {
        // The option is checked only while the bound applied code is empty.
        binding.setSelected(appliedVoucherCode.isEmpty())
        binding.rootLayout.setOnClickListener { applyVoucher(appliedVoucherCode) }
        binding.optionButton.setOnClickListener { applyVoucher(appliedVoucherCode) }
    }

    private fun applyVoucher(appliedVoucherCode: String) {
        onUpdateSelectedVoucher(appliedVoucherCode)
        listener.onVoucherCodeSubmitted(appliedVoucherCode)
    }
}
