package app.voucher.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.VoucherStateBinding

/**
 * The error row has one action. Tapping it reports onRetryClick to the listener.
 */
class VoucherErrorViewHolder(private val binding: VoucherStateBinding, private val listener: VoucherActionListener) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.actionView.setOnClickListener { onAddClick(it) }
    }

    private fun onAddClick(view: View) {
        listener.onRetryClick()
    }
}
