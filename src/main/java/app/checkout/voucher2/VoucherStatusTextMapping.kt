/*
 * Declares the mapping from a voucher stock status and source to a drawable id.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel
import app.screen2.VoucherStock

interface VoucherStatusTextMapping {
    fun resolveLabel(status: VoucherStock, source: WellaRiaModel.VoucherSource?): Int
}
