/*
 * Opens the MimeRa screen for an order. It builds MimeRaFragment from the order UUID and the
 * merchant phone number, then shows it through Navigator2 with a slide transition and a fixed
 * back-stack tag.
 */
package mimera

import br.com.miretec.mimera.presentation.mimera.view.MimeRaFragment
import navigation.Navigator2

class MimeRaNavigatorImpl(private val navigator: Navigator2) : MimeRaNavigator{
    override fun openMimeRa(orderUuid: String, merchantPhoneNumber: String) {
        navigator.showFragment(
            fragment = MimeRaFragment.newInstance(orderUuid, merchantPhoneNumber),
            transitionType = Navigator2.TransitionType.SLIDE,
            tag = "CX_CALL_RESTAURANT_STACK"
        )
    }
}
