/*
 * A contract for reading the config text for a voucher config type.
 */
package app.feature.ep2

import app.voucher.wallet.VoucherConfigType

interface VoucherConfigTextSource {
    fun getConfigText(configType: VoucherConfigType): WellaRiaAlias
}
