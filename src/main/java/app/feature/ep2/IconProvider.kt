/*
 * A contract for choosing an icon image for a voucher source, which may be null.
 */
package app.feature.ep2

import app.cart.WellaRiaModel.VoucherSource
import app.payment2.ImageUrl

interface IconProvider {
    fun getIcon(source: VoucherSource?): ImageUrl
}
