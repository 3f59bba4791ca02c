/*
 * Closed set of navigation commands for the donation flow. Init carries the entry point, an
 * optional campaign id and the target screen, HandleURL carries a URL, and the rest are
 * argument-free objects.
 */
package app.core.factory3

import app.factory.wrapper2.DonationScreen
import deeplink.DeeplinkAccessPoint

internal sealed class DonationNavigation {
    data class Init(
        val accessPoint: DeeplinkAccessPoint,
        val campaignId: String?,
        val destination: DonationScreen,
    ) : DonationNavigation()

    data class HandleURL(val url: String) : DonationNavigation()

    object Back : DonationNavigation()

    object Finish : DonationNavigation()

    object Dismiss : DonationNavigation()

    object Retry : DonationNavigation()
}
