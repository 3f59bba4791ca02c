/*
 * Opens the donation home and checkout screens by building each fragment from its arguments and
 * handing it to the injected navigator. Both methods push under the same "DONATION_STACK" tag with
 * a slide transition. Only the DeepLink access point goes through showDeepLinkFragment, and every
 * other access point falls into the else branch and uses showFragment.
 */
package app.factories.network

import deeplink.DeeplinkAccessPoint
import app.donation4.DonationCheckoutArgs
import app.donation4.DonationHomeArgs
import app.factory.wrapper2.DonationScreen
import br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment
import br.com.miretec.donation.presentation.view.fragment.DonationHomeFragment
import navigation.Navigator
import navigation.Navigator2

class DonationNavigator(
    private val navigator: Navigator2
) : DonationNavigation {

    override fun openDonationHome(
        accessPoint: DeeplinkAccessPoint,
        destination: DonationScreen,
        campaignId: String?
    ) {
        // The home arguments carry the access point object itself, the destination screen and the
        // campaign id.
        val donationHomeFragment = DonationHomeFragment.newInstance(
            DonationHomeArgs(accessPoint, destination, campaignId)
        )

        when (accessPoint) {
            DeeplinkAccessPoint.DeepLink -> navigator.showDeepLinkFragment(
                fragment = donationHomeFragment,
                tag = "DONATION_STACK",
                transitionType = Navigator.TransitionType.SLIDE
            )
            else -> navigator.showFragment(
                fragment = donationHomeFragment,
                tag = "DONATION_STACK",
                transitionType = Navigator.TransitionType.SLIDE
            )
        }
    }

    override fun openDonationCheckout(accessPoint: DeeplinkAccessPoint, campaignId: String?) {
        // Unlike the home screen, the checkout arguments take only the access point's value rather
        // than the object, and they take no destination.
        val donationCheckoutFragment = DonationCheckoutFragment.newInstance(
            DonationCheckoutArgs(accessPoint.value, campaignId)
        )

        when (accessPoint) {
            DeeplinkAccessPoint.DeepLink -> navigator.showDeepLinkFragment(
                fragment = donationCheckoutFragment,
                tag = "DONATION_STACK",
                transitionType = Navigator.TransitionType.SLIDE
            )
            else -> navigator.showFragment(
                fragment = donationCheckoutFragment,
                tag = "DONATION_STACK",
                transitionType = Navigator.TransitionType.SLIDE
            )
        }
    }
}
