/*
 * Converts navigation-level delivery-method arguments into the screen's own argument types and
 * opens DeliveryMethodsFragment for a result through Navigator2. Local arguments carry the access
 * point, origin point, input data, express flag and cuisine. Remote arguments carry the access
 * point, origin point and merchant id.
 */
package app.deliverymethods.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import br.com.miretec.deliverymethods.presentation.view.DeliveryMethodsFragment
import delivery.methods.args.DeliveryMethodsArgs.DeliveryMethodsArgsLocal
import delivery.methods.args.DeliveryMethodsArgs.DeliveryMethodsArgsRemote
import delivery.navigation.DeliveryMethodsNavigationArgs
import delivery.navigation.DeliveryMethodsNavigationArgs.DeliveryMethodsNavigationArgsLocal
import delivery.navigation.DeliveryMethodsNavigationArgs.DeliveryMethodsNavigationArgsRemote
import navigation.Navigator2
import navigation.Navigator2.TransitionType as NavigatorTransition

class DeliveryMethodsNavigator(private val navigator: Navigator2) : DeliveryMethodsFragmentNavigation {

    override fun showDeliveryMethodsForResult(
        requestCode: Int,
        navigationArgs: DeliveryMethodsNavigationArgs,
        fragment: Fragment,
        destination: AppDestination?
    ) {
        // This when is an expression with no else branch, so every subtype of
        // DeliveryMethodsNavigationArgs must be matched here, and a new subtype needs its own
        // branch.
        val args = when (navigationArgs) {
            is DeliveryMethodsNavigationArgsLocal -> DeliveryMethodsArgsLocal(
                accessPoint = navigationArgs.accessPoint,
                originPoint = navigationArgs.originPoint,
                deliveryMethodInputData = navigationArgs.deliveryMethodInputData,
                isGroceriesExpressDelivery = navigationArgs.isGroceriesExpressDelivery,
                cuisine = navigationArgs.cuisine)
            is DeliveryMethodsNavigationArgsRemote -> DeliveryMethodsArgsRemote(
                accessPoint = navigationArgs.accessPoint,
                originPoint = navigationArgs.originPoint,
                merchantId = navigationArgs.merchantId )
        }

        // The caller becomes the target fragment and requestCode tags the result, so the caller
        // must handle that code. The destination is passed through as given, possibly null, and
        // the screen slides in.
        navigator.showFragmentForResultOfType(
            destination,
            DeliveryMethodsFragment::class.java,
            DeliveryMethodsFragment.createArguments(args),
            transitionType = NavigatorTransition.SLIDE,
            targetFragment = fragment,
            requestCode = requestCode)
    }
}
