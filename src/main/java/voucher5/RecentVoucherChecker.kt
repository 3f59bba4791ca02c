/*
 * Reports whether any voucher is not status-available, was updated under 30 minutes ago, and has a
 * code absent from the repository's expired list; a null or empty list yields false.
 */
package voucher5

import app.screen2.Voucher
import app.voucher.condition.VoucherRepository
import java.util.concurrent.TimeUnit

class RecentVoucherChecker(private val voucherRepository: VoucherRepository): RecentVoucherCheck {
    override fun hasRecentUnusedVoucher(vouchers: List<Voucher>?): Boolean {
        return vouchers.orEmpty().any { voucher ->
            val isRecent = voucher.lastUpdated?.let {
                // toMinutes truncates, so a voucher updated 29 minutes 59 seconds ago still counts
                // as recent, and a null lastUpdated counts as not recent.
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - it.time) < 30
            } == true
            val notUsed = voucher.code !in voucherRepository.getExpiredVouchers()
            !voucher.isStatusAvailable && isRecent && notUsed
        }
    }
}
