/*
 * A contract for a suspending lookup of one voucher by its code, with a nullable result.
 */
package app.feature.ep2

import app.screen2.Voucher

interface GetVoucherFromCode {
    suspend fun invoke(voucherCode: String): Voucher?
}
