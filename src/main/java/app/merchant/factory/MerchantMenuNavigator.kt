/*
 * Opens the merchant menu screen in one of two ways. The navigator can show a MerchantMenuFragment
 * with a slide transition, or the injected provider can return a fragment for the caller to place.
 * Both paths pass the same six values through createArguments. That method wraps them in one
 * MerchantMenuScreenArgs parcelable under a single bundle key.
 */
package app.merchant.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.merchantmenu.screen.MerchantMenuScreenArgs
import br.com.miretec.merchant.menu.view.MerchantMenuFragment
import dish.errors.DishErrorType
import javax.inject.Provider
import navigation.Navigator2

class MerchantMenuNavigator(
    private val navigator: Navigator2,
    private val merchantMenuFragmentProvider: Provider<MerchantMenuFragment>
) : MerchantMenuRouter {

    override fun openMerchantMenu(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        dishAlertReason: DishErrorType?
    ) {
        // Only the class and bundle are passed here; the provider is used only by
        // createMerchantMenuFragment.
        navigator.showFragmentOfType(
            clazz = MerchantMenuFragment::class.java,
            transitionType = Navigator2.TransitionType.SLIDE,
            bundle = createArguments(
                uuid = uuid,
                name = name,
                bagOrigin = bagOrigin,
                restaurantAccessPoint = restaurantAccessPoint,
                origin = origin,
                dishAlertReason = dishAlertReason
            )
        )
    }

    override fun createMerchantMenuFragment(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        dishAlertReason: DishErrorType?
    ): Fragment =
        merchantMenuFragmentProvider.get().apply {
            // Replaces any arguments already set on the provided fragment.
            arguments = createArguments(
                uuid = uuid,
                name = name,
                bagOrigin = bagOrigin,
                restaurantAccessPoint = restaurantAccessPoint,
                origin = origin,
                dishAlertReason = dishAlertReason
            )
        }

    private fun createArguments(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        dishAlertReason: DishErrorType?
    ) = Bundle().apply {
        // Arguments are positional, so their order must match the MerchantMenuScreenArgs
        // constructor; the nullable name, origin and dishAlertReason are passed through unchanged.
        putParcelable(
            "ifood:fragment:arg",
            MerchantMenuScreenArgs(
                uuid,
                name,
                bagOrigin,
                restaurantAccessPoint,
                origin,
                dishAlertReason
            )
        )
    }
}
