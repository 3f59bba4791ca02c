/*
 * Lets DiffUtil compare voucher.ui.VoucherItemUiModel values by equality for both identity and
 * contents, so any changed field makes them different items, not an updated one.
 */
package app.voucher.list

import androidx.recyclerview.widget.DiffUtil

internal class VoucherDiffCallback : DiffUtil.ItemCallback<voucher.ui.VoucherItemUiModel>() {

    override fun areItemsTheSame(
        oldItem: voucher.ui.VoucherItemUiModel,
        newItem: voucher.ui.VoucherItemUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: voucher.ui.VoucherItemUiModel,
        newItem: voucher.ui.VoucherItemUiModel
    ): Boolean {
        return oldItem == newItem
    }

}
