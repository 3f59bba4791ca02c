package voucher5

import app.screen2.Voucher
import app.screen2.VoucherStatus

/**
 * Works out a voucher's current status from its stored status, its conditions and the given date
 * (the interface VoucherStatusResolver implements; it was missing from the tree).
 */
interface ClearKeyPairListUseCase {
    fun getVoucherStatus(voucher: Voucher, currentDate: String?): VoucherStatus
}
