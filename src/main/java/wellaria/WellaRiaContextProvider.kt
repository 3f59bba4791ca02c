/*
 * Builds a WellaRiaContext from an access point, tab origin and config type;
 * DefaultWellaRiaContextProvider also fills in the alias.
 */
package wellaria

import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import app.voucher.wallet.WellaRiaContext

interface WellaRiaContextProvider {
    fun createContext(
        accessPoint: VoucherAccessPoint,
        tabOrigin: TabOrigin,
        configType: VoucherConfigType
    ): WellaRiaContext
}
