/*
 * Builds a WellaRiaContext by copying the access point, tab origin and config type. The alias is
 * the id of the config text that VoucherConfigTextSource returns for that config type, looked up
 * again on each call.
 */
package wellaria

import app.feature.ep2.VoucherConfigTextSource
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import app.voucher.wallet.WellaRiaContext
import br.com.miretec.core.domain.model.analytics.TabOrigin

class DefaultWellaRiaContextProvider(
    private val getWellaRiaConfigUseCase: VoucherConfigTextSource
) : WellaRiaContextProvider {
    override fun createContext(
        accessPoint: VoucherAccessPoint,
        tabOrigin: TabOrigin,
        configType: VoucherConfigType
    ): WellaRiaContext = WellaRiaContext(
        accessPoint = accessPoint,
        tabOrigin = tabOrigin,
        configType = configType,
        alias = getWellaRiaConfigUseCase.getConfigText(configType).id
    )
}
