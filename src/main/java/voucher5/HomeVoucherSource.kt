/*
 * Contract for a suspending lookup of one home voucher, null when none.
 */
package voucher5

import app.screen2.Voucher

interface HomeVoucherSource {
    suspend operator fun invoke(): Voucher?
}
