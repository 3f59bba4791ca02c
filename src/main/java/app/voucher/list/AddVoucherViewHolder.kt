package app.voucher.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.VoucherStateBinding

/**
 * The add-voucher row has one action. Tapping it reports onRetryClick to the listener.
 */
class AddVoucherViewHolder(private val binding: VoucherStateBinding, private val listener: VoucherActionListener) : RecyclerView.ViewHolder(binding.root) {
    fun bindClick() {
        binding.actionView.setOnClickListener { onAddClick(it) }
    }

    private fun onAddClick(view: View) {
        listener.onRetryClick()
    }
}
