/*
 * Implements BagNavigator around IxreToFragment. Both entry points pack their inputs into one
 * IxreToScreenArgs parcelable inside a Bundle built by createArguments. openBag hands that Bundle
 * and the fragment class to Navigator2 with the caller's transition. createBagFragment instead
 * obtains an instance from the injected Provider and sets the Bundle as its arguments without
 * showing it.
 */
package ixreto

import android.os.Bundle
import velmeria.BagNavigator
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.delivery3.DeliveryOption
import app.order.commerce.CommerceType
import app.bag.BagOrigin
import app.delivery.action.IxreToScreenArgs
import br.com.miretec.ixreto.presentation.IxreToFragment
import navigation.Navigator2
import javax.inject.Provider

class IxreToNavigatorImpl(
    private val navigator: Navigator2,
    private val ixreToFragmentProvider: Provider<IxreToFragment>
) : BagNavigator {

    /**
     * Argument order must match the positional IxreToScreenArgs constructor; categoryItemId
     * defaults to null, which createBagFragment relies on because it never passes one.
     */
    private fun createArguments(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        deliveryContext: DeliveryOption?,
        merchantFlowType: CommerceType,
        categoryItemId: String? = null
    ): Bundle {
        val args = IxreToScreenArgs(
            uuid,
            name,
            bagOrigin,
            restaurantAccessPoint,
            origin,
            deliveryContext,
            merchantFlowType,
            categoryItemId
        )

        // Stored under a fixed key, so anything reading these arguments back must use the same key
        // string.
        return Bundle().apply {
            putParcelable("ifood:fragment:arg", args)
        }
    }

    override fun openBag(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        deliveryContext: DeliveryOption?,
        merchantFlowType: CommerceType,
        navigatorTransition: Navigator2.TransitionType,
        categoryItemId: String?
    ) {
        // Passes the class rather than an instance, so the provider is not used on this path;
        // categoryItemId is forwarded as given.
        navigator.showFragmentOfType(
            clazz = IxreToFragment::class.java,
            bundle = createArguments(
                uuid,
                name,
                bagOrigin,
                restaurantAccessPoint,
                origin,
                deliveryContext,
                merchantFlowType,
                categoryItemId
            ),
            transitionType = navigatorTransition
        )
    }

    override fun createBagFragment(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        deliveryContext: DeliveryOption?,
        merchantFlowType: CommerceType
    ): IxreToFragment {
        // Takes an instance from the Provider and attaches the Bundle, leaving display to the
        // caller; categoryItemId stays at its null default.
        return ixreToFragmentProvider.get().apply {
            arguments = createArguments(
                uuid,
                name,
                bagOrigin,
                restaurantAccessPoint,
                origin,
                deliveryContext,
                merchantFlowType
            )
        }
    }
}
