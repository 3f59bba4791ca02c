/*
 * Suspending contract reordering voucher list items, aware of checkout context.
 */
package voucher5

import app.paymentdiscount.VoucherListItemUiModel

interface VoucherSorter {
    suspend fun sortVouchers(vouchers: List<VoucherListItemUiModel>, isOnCheckout: Boolean): List<VoucherListItemUiModel>
}
