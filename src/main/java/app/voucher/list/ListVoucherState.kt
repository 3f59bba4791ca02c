/*
 * Box adapter for a voucher list item, always built with disabledLayout on, so every unused box
 * takes the disabled look and voucherSelected cannot change it.
 */
package app.voucher.list

import android.content.Context
import app.paymentdiscount.VoucherListItemUiModel

class ListVoucherState(
    voucher: VoucherListItemUiModel,
    context: Context,
    voucherSelected: Boolean
) : VoucherBoxAdapter(
    totalUsage = voucher.totalUsage,
    timesUsed = voucher.timesUsed,
    isMultipleDeliveryFee = voucher.isMultipleDeliveryFee,
    effect = voucher.effect,
    context = context,
    voucherSelected = voucherSelected,
    disabledLayout = true
)
