/*
 * Counts vouchers for the profile badge: the number of not-viewed available vouchers from the
 * repository while the badge flag is on, and 0 otherwise.
 */
package voucher5

import app.service.di.VoucherFlags
import app.voucher.condition.VoucherRepository

class ActiveVoucherCounter(private val voucherRepository: VoucherRepository,
                           private val featureFlagService: VoucherFlags) : VoucherCounter {

    override fun invoke(): Int {
        return if (featureFlagService.isProfileBadgeEnabled) {
            voucherRepository.getNotViewedAvailableVouchers().size
        } else {
            0
        }
    }

}
