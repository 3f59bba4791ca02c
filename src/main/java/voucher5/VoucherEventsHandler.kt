package voucher5

import app.profile.di3.VoucherEventsRouter
import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel
import voucher2.isUnusableStatus

/**
 * Turns a voucher fetch result into one router callback, splitting successful lists into available
 * and unusable groups.
 */
class VoucherEventsHandler(
    private val voucherEventsRouter: VoucherEventsRouter
) : VoucherResultListener {
    override fun onResult(
        result: Result2<List<Voucher>, ErrorModel>,
        isRefresh: Boolean
    ) {
        when (result) {
            is Result2.Success -> {
                val vouchers = result.value
                // The two filters are independent, so a voucher matching both predicates is
                // reported in both groups.
                val availableVouchers = vouchers.filter { it.isAvailable }
                val unusedVouchers = vouchers.filter { it.isUnusableStatus }

                voucherEventsRouter.callbackFetchVoucher(
                    success = true,
                    errorMessage = null,
                    availableVouchersCampaignIdList = availableVouchers.mapNotNull { it.campaignId },
                    availableVouchersCampaignCodeList = availableVouchers.mapNotNull { it.campaignCode },
                    availableVouchersCodeList = availableVouchers.map { it.code },
                    unusableVouchersCampaignIdList = unusedVouchers.mapNotNull { it.campaignId },
                    unusableVouchersCampaignCodeList = unusedVouchers.mapNotNull { it.campaignCode },
                    unusableVouchersCodeList = unusedVouchers.map { it.code },
                    isRefresh = isRefresh
                )
            }

            is Result2.Failure ->
                voucherEventsRouter.callbackFetchVoucher(
                    success = false,
                    errorMessage = result.value.message()
                )
        }
    }
}
