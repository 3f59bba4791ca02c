/*
 * Declares how an optional tint colour resource is chosen for a voucher source.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel

interface VoucherTintResolver {
    fun resolveTint(source: WellaRiaModel.VoucherSource?): Int?
}
