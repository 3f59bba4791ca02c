/*
 * Turns a voucher fetch result into one callback on the events router. On success it splits the
 * vouchers into available and unusable groups and reports their campaign ids, campaign codes and
 * voucher codes. On failure it reports only the error details.
 */
package voucher5

import app.profile.di3.VoucherEventsRouter
import app.factory.checkout.details
import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel
import voucher2.isUnusableStatus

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
                val availableVouchers = vouchers.filter { it.isAvailable }
                // The two filters are independent. A voucher that is both available and unusable
                // lands in both groups, and one that is neither lands in none.
                val unusedVouchers = vouchers.filter { it.isUnusableStatus }

                // mapNotNull drops vouchers that lack a campaign id or code, so the campaign lists
                // can be shorter than the voucher code lists. isRefresh is forwarded as useCache.
                voucherEventsRouter.callbackFetchVoucher(
                    success = true,
                    msg = null,
                    activeCampaignUuids = availableVouchers.mapNotNull { it.campaignId },
                    activeCampaignCodes = availableVouchers.mapNotNull { it.campaignCode },
                    activeVoucherCodes = availableVouchers.map { it.code },
                    inactiveCampaignUuids = unusedVouchers.mapNotNull { it.campaignId },
                    inactiveCampaignCodes = unusedVouchers.mapNotNull { it.campaignCode },
                    inactiveVoucherCodes = unusedVouchers.map { it.code },
                    useCache = isRefresh
                )
            }

            is Result2.Failure ->
                voucherEventsRouter.callbackFetchVoucher(
                    success = false,
                    msg = result.value.details()
                )
        }
    }
}
