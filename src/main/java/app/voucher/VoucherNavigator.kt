/*
 * Declares voucher navigation. Two methods return nothing and are carried out as navigation in
 * VoucherNavigatorImpl, while createCheckoutVoucherList returns a Fragment for the caller to host.
 */
package app.voucher

import androidx.fragment.app.Fragment
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.screen2.Screen

interface VoucherNavigator {
    fun openVoucherDetail(accessPoint: VoucherAccessPoint, voucherCode: String)

    /**
     * Takes two kinds of access point. VoucherNavigatorImpl uses accessPoint on the new wallet
     * path and accessPointLegacy on the legacy one.
     */
    fun openWellaRia(
        accessPoint: VoucherAccessPoint,
        accessPointLegacy: Screen,
        tabOrigin: TabOrigin,
        configType: VoucherConfigType
    )

    /** The checkout's voucher list (its available and unavailable tabs) for the bag's payment and merchant. */
    fun createCheckoutVoucherList(
        accessPoint: Screen,
        selectedPaymentMethodType: String?,
        selectedPaymentMethodCode: String?,
        checkoutType: String?,
        availablePaymentsCodes: List<String>?,
        availablePaymentsType: List<String>?,
        voucherCodeApplied: String?,
        restaurantUuid: String?
    ): Fragment
}
