/*
 * Treats list entries with the same code as the same row, and rebinds one only when its old and
 * new models are not equal.
 */
package app.voucher.list

import androidx.recyclerview.widget.DiffUtil
import app.paymentdiscount.VoucherListItemUiModel

class VoucherDiffCallback2 : DiffUtil.ItemCallback<VoucherListItemUiModel>() {
    override fun areItemsTheSame(oldItem: VoucherListItemUiModel, newItem: VoucherListItemUiModel): Boolean {
        return oldItem.code == newItem.code
    }
    override fun areContentsTheSame(oldItem: VoucherListItemUiModel, newItem: VoucherListItemUiModel): Boolean {
        return oldItem == newItem
    }
}
