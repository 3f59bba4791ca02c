/*
 * Chooses a tint colour resource for a voucher source, gated on the config's custom checkout asset
 * flag.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel
import app.cart.WellaRiaModel.VoucherSource.CLUB
import app.cart.WellaRiaModel.VoucherSource.DEFAULT
import app.cart.WellaRiaModel.VoucherSource.REWARDS
import app.cart.WellaRiaModel.VoucherSource.SUBSCRIPTION
import app.ids2.ColorRes
import app.service.di.VoucherConfig
import app.ui.asExhaustive

class VoucherTintResolverImpl(
    private val voucherConfigService: VoucherConfig
) : VoucherTintResolver {
    /**
     * Returns null when the flag is off or the source is null. Unlike the label mapping, nothing
     * falls back to a default here. With the flag on, CLUB gets its own tint and every other
     * source shares voucherTint.
     */
    override fun resolveTint(source: WellaRiaModel.VoucherSource?): Int? {
        val applyVouchersColor = ColorRes.voucherTint
        return if (voucherConfigService.isCustomAssetCheckoutEnabled) {
            when (source) {
                REWARDS, SUBSCRIPTION, DEFAULT -> applyVouchersColor
                CLUB -> ColorRes.voucherTintClub
                null -> null
            }.asExhaustive
        } else {
            null
        }
    }
}
