/*
 * Diffs voucher lists by full data-class equality in both checks, so an edited voucher is treated
 * as removed and re-added.
 */
package app.voucher4

import androidx.recyclerview.widget.DiffUtil

class VoucherDiffCallback : DiffUtil.ItemCallback<VoucherUiModel>() {
    override fun areItemsTheSame(
        oldItem: VoucherUiModel,
        newItem: VoucherUiModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: VoucherUiModel,
        newItem: VoucherUiModel
    ): Boolean = oldItem == newItem
}
