/*
 * Reads the wallet config and picks the text field that matches the config type. The result is
 * wrapped as a WellaRiaAlias.
 */
package app.feature.ep2

import app.service.di.VoucherConfig
import app.voucher.wallet.VoucherConfigType

class VoucherConfigTextProvider(private val voucherConfigService: VoucherConfig) : VoucherConfigTextSource {

    override fun getConfigText(configType: VoucherConfigType): WellaRiaAlias {
        val config = voucherConfigService.walletConfig
        return WellaRiaAlias(
            when (configType) {
                VoucherConfigType.HISTORY -> config?.history
                VoucherConfigType.PROFILE -> config?.profile
                VoucherConfigType.CHECKOUT -> config?.checkout
                // UNDEFINED gives an empty string. A null walletConfig or a null field also
                // becomes empty through orEmpty, so the wrapped text is never null.
                VoucherConfigType.UNDEFINED -> ""
            }.orEmpty()
        )
    }
}
