/*
 * Bundles a voucher access point, tab origin, config type and alias into one value.
 */
package app.voucher.wallet

import br.com.miretec.core.domain.model.analytics.TabOrigin

data class WellaRiaContext(
    val accessPoint: VoucherAccessPoint,
    val tabOrigin: TabOrigin,
    val configType: VoucherConfigType,
    val alias: String
)
