/*
 * Sorts vouchers by expiry date locally, or passes the list through unchanged when remote sorting
 * is on.
 */
package voucher5

import app.screen2.Voucher
import app.service.di.VoucherFlags
import java.util.Comparator

class DateVoucherOrderer(private val voucherFeatureFlagService: VoucherFlags
) : VoucherListOrderer {

    override fun sortByDate(voucherList: List<Voucher>): List<Voucher> {
        return if (!voucherFeatureFlagService.isRemoteSortingEnabled) {
            voucherList.sortedWith(
                VoucherDateComparator()
            )
        } else {
            voucherList
        }
    }

    class VoucherDateComparator : Comparator<Voucher> {
        override fun compare(v1: Voucher, v2: Voucher): Int {
             // Null expiry dates compare lower, so vouchers without a date come first; sortedWith
             // is stable, so ties keep their input order.
             return compareValues(v1.expireDate?.time, v2.expireDate?.time)
        }
    }
}
