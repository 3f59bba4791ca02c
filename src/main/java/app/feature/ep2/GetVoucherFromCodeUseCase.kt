/*
 * Finds a voucher by fetching the whole voucher list and searching it for a matching code.
 */
package app.feature.ep2

import app.result2.Result2
import app.screen2.Voucher
import voucher5.GetVouchersUseCase

class GetVoucherFromCodeUseCase(private val getVouchers: GetVouchersUseCase) : GetVoucherFromCode {

    override suspend fun invoke(voucherCode: String): Voucher? = getVouchers
        .invoke().run {
            // A failed fetch returns null, just like a missing code. If several vouchers share a
            // code, the first one in the list wins.
            when (this) {
                is Result2.Success -> value.firstOrNull { voucher -> voucher.code == voucherCode }
                is Result2.Failure -> null
            }
        }
}
