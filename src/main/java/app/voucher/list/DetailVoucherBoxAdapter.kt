/*
 * Box adapter at DETAIL size, reading usage counts, delivery-fee eligibility and effect from one
 * voucher, with every selection flag left off.
 */
package app.voucher.list

import android.content.Context
import app.screen2.Voucher
import voucher2.isDeliveryFeeEligible

class DetailVoucherBoxAdapter(
    voucher: Voucher,
    context: Context
) : VoucherBoxAdapter(
    voucher.totalUsage,
    voucher.timesUsed,
    voucher.isDeliveryFeeEligible,
    voucher.effect,
    context,
    boxSizeType = VoucherScreen.DETAIL
)
