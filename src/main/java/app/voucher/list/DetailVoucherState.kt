/*
 * Passes raw usage counts, effect and a selection flag to the box adapter, which keeps the default
 * VOUCHER_LIST box size.
 */
package app.voucher.list

import android.content.Context
import app.screen2.VoucherEffect

class DetailVoucherState(
    totalUsage: Int,
    timesUsed: Int,
    isMultipleDeliveryFee: Boolean,
    effect: VoucherEffect?,
    context: Context,
    voucherSelected: Boolean
) : VoucherBoxAdapter(
    totalUsage,
    timesUsed,
    isMultipleDeliveryFee,
    effect,
    context,
    voucherSelected
)
