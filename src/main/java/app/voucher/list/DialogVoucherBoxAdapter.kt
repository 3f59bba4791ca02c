/*
 * Dialog-sized box adapter built from one voucher; with voucherSelectedAnimate set, the next
 * unused box blinks as in use and the one after animates to available.
 */
package app.voucher.list

import android.content.Context
import app.screen2.Voucher
import voucher2.isDeliveryFeeEligible

class DialogVoucherBoxAdapter(
    voucher: Voucher,
    context: Context,
    voucherSelectedAnimate : Boolean
) : VoucherBoxAdapter(
    voucher.totalUsage,
    voucher.timesUsed,
    voucher.isDeliveryFeeEligible,
    voucher.effect,
    context,
    voucherSelectedAnimate = voucherSelectedAnimate,
    boxSizeType = VoucherScreen.DIALOG
)
