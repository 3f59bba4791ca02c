/*
 * When the profile badge flag is on, marks every given voucher code as not viewed and clears the
 * viewed list. With the flag off, it does nothing. An empty input still clears the viewed list.
 */
package voucher5

import app.screen2.Voucher
import app.service.di.VoucherFlags
import app.voucher.condition.VoucherRepository

internal class VoucherSyncer(
    private val voucherRepository: VoucherRepository,
    private val featureFlagService: VoucherFlags
) : VoucherListConsumer {
    override fun handleVouchers(vouchers: List<Voucher>) {
        if (featureFlagService.isProfileBadgeEnabled) {
            voucherRepository.setNotViewedAvailableVouchers(
                vouchers = vouchers.map { voucher -> voucher.code }
            )
            voucherRepository.setViewedAvailableVouchers(
                vouchers = emptyList()
            )
        }
    }

}
