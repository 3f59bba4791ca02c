/*
 * Home-sized box adapter for one voucher; the caller's maxBoxesCount replaces the default of 10,
 * and a voucher with more uses shows no boxes.
 */
package app.voucher.list

import android.content.Context
import app.screen2.Voucher
import voucher2.isDeliveryFeeEligible

class HomeVoucherBoxAdapter(
    voucher: Voucher,
    context: Context,
    maxBoxesCount: Int,
) : VoucherBoxAdapter(
    voucher.totalUsage,
    voucher.timesUsed,
    voucher.isDeliveryFeeEligible,
    voucher.effect,
    context,
    maxBoxesCount = maxBoxesCount,
    boxSizeType = VoucherScreen.HOME
)
