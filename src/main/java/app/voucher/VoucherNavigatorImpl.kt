/*
 * Routes voucher screens. Voucher detail and the checkout voucher list are built the same way on
 * every call. openWellaRia chooses between WellaRiaFragment and the legacy navigator, based on two
 * VoucherConfig flags read at call time. Fragments shown through Navigator2 receive their
 * arguments as one Parcelable under the shared fragment-argument key.
 */
package app.voucher

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.screen2.Screen
import app.service.di.VoucherConfig
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import app.voucher.wallet2.WellaRiaFragmentArgs
import app.voucher2.VoucherDetailFragmentArgs
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.voucher.view.CheckoutVoucherListPagerFragment
import br.com.miretec.wellaria.view.detail.VoucherDetailFragment
import br.com.miretec.wellaria.view.wallet.ui.WellaRiaFragment
import legacyvoucher.LegacyVoucherNavigator
import navigation.Navigator2
import navigation.Navigator2.TransitionType
import wellaria.WellaRiaContextProvider

class VoucherNavigatorImpl(
    private val navigator: Navigator2,
    private val voucherConfigService: VoucherConfig,
    private val wellaRiaContextFactory: WellaRiaContextProvider,
    private val voucherNavigator: LegacyVoucherNavigator
) : VoucherNavigator {

    /**
     * Both flags must be true. The getter reads VoucherConfig on every access, so a flag change
     * takes effect on the next openWellaRia call.
     */
    private val canUseWallet: Boolean
        get() = (voucherConfigService.isNewWellaRiaEnvEnabled && voucherConfigService.isNewWellaRiaRemoteEnabled)

    override fun openVoucherDetail(accessPoint: VoucherAccessPoint, voucherCode: String) {
        // The detail opens without an explicit destination and slides in from the bottom.
        navigator.showFragmentOfType(
            clazz = VoucherDetailFragment::class.java,
            bundle = bundleOf(
                "ifood:fragment:arg" to VoucherDetailFragmentArgs(
                    accessPoint = accessPoint,
                    voucherCode = voucherCode
                )
            ),
            transitionType = TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    override fun openWellaRia(
        accessPoint: VoucherAccessPoint,
        accessPointLegacy: Screen,
        tabOrigin: TabOrigin,
        configType: VoucherConfigType
    ) {
        // If either flag is false, the call goes to the legacy navigator instead.
        if (canUseWallet) {
            // The context is built only on the new-wallet path and travels inside the
            // WellaRiaArgs.
            val context = wellaRiaContextFactory.createContext(
                accessPoint = accessPoint,
                tabOrigin = tabOrigin,
                configType = configType
            )
            navigator.showFragmentOfType(
                clazz = WellaRiaFragment::class.java,
                bundle = bundleOf("ifood:fragment:arg" to WellaRiaFragmentArgs(wellaRiaContext = context)),
                transitionType = TransitionType.SLIDE
            )
        } else {
            // The legacy path uses only accessPointLegacy; accessPoint, tabOrigin and configType
            // are dropped here.
            voucherNavigator.openVouchers(accessPointLegacy)
        }
    }

    /**
     * Returns the fragment instead of navigating, so the caller decides where to host it. The
     * names change on the way: selectedPaymentMethodType goes to selectedPaymentTypeCode and
     * selectedPaymentMethodCode goes to selectedPaymentMethod. checkoutType is not forwarded, and
     * deepLinkVoucherCode is always null.
     */
    override fun createCheckoutVoucherList(
        accessPoint: Screen,
        selectedPaymentMethodType: String?,
        selectedPaymentMethodCode: String?,
        checkoutType: String?,
        availablePaymentsCodes: List<String>?,
        availablePaymentsType: List<String>?,
        voucherCodeApplied: String?,
        restaurantUuid: String?
    ): Fragment = CheckoutVoucherListPagerFragment.newInstance(
        accessPoint = accessPoint,
        selectedPaymentTypeCode = selectedPaymentMethodType,
        selectedPaymentMethod = selectedPaymentMethodCode,
        deepLinkVoucherCode = null,
        availablePaymentsCodes = availablePaymentsCodes,
        availablePaymentsType = availablePaymentsType,
        voucherCodeApplied = voucherCodeApplied,
        restaurantUuid = restaurantUuid
    )
}
