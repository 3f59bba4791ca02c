/*
 * Derives a voucher's effective status from its stored status, the order-time condition result,
 * its expiry day and its campaign start. The rules run in order and only the first that matches
 * changes the status; if none match, the stored status is returned.
 */
package voucher5

import app.date.nowDate
import app.date.isDateBefore
import app.date.startOfDay
import app.screen2.Voucher
import app.screen2.VoucherStatus
import app.voucher.condition.VoucherConditionChecker

class VoucherStatusResolver : ClearKeyPairListUseCase {

    override fun getVoucherStatus(voucher: Voucher, currentDate: String?): VoucherStatus {
        return voucher.run {
            var status = status

            val conditionsStatus = VoucherConditionChecker.validateOrderTime(
                conditions, currentDate, expireDate
            )

            val voucherCampaignExpired = isVoucherExpired(voucher)

            // Example: an AVAILABLE voucher past expiry becomes EXPIRED even when conditions fail.
            // An EXPIRED voucher skips the condition rule but becomes FUTURE_CAMPAIGN if its start
            // check holds.
            when {
                voucherCampaignExpired && status == VoucherStatus.AVAILABLE ->
                    status = VoucherStatus.EXPIRED

                conditionsStatus != null && status != VoucherStatus.EXPIRED ->
                    status = conditionsStatus

                isStartInFuture(voucher.campaignStart, currentDate) ->
                    status = VoucherStatus.FUTURE_CAMPAIGN
            }

            status
        }
    }

    // Compares the expiry day with today's date, not with the given date
    private fun isVoucherExpired(voucher: Voucher): Boolean =
        voucher.expireDate?.startOfDay()?.before(nowDate().startOfDay()) ?: false

    /**
     * Passes the campaign start as receiver and the given date as argument to isDateBefore; a true
     * result means FUTURE_CAMPAIGN.
     */
    private fun isStartInFuture(startsAt: String?, currentDate: String?): Boolean =
        startsAt.isDateBefore(currentDate)
}
