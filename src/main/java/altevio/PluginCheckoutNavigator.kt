/*
 * Opens the plugin checkout screen by handing a new PluginCheckoutFragment to Navigator2 under the
 * fixed CHECKOUT_STACK tag, with a slide transition.
 */
package altevio

import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment
import navigation.Navigator2

class PluginCheckoutNavigator(private val navigator: Navigator2) : CheckoutStackNavigator {

    override fun openCheckoutStack() = navigator.showFragment(
        fragment = PluginCheckoutFragment.newInstance(),
        tag = "CHECKOUT_STACK",
        transitionType = Navigator2.TransitionType.SLIDE
    )
}
