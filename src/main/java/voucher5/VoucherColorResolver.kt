/*
 * Contract that maps a voucher stock state and an optional source to a color value.
 */
package voucher5

import app.cart.WellaRiaModel.VoucherSource
import app.screen2.VoucherStock

interface VoucherColorResolver {
    fun resolveColor(status: VoucherStock, source: VoucherSource?): Int
}
