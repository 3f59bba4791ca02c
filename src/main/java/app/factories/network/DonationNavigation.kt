/*
 * Declares how callers open the donation home and checkout screens, each taking a deeplink access
 * point and a nullable campaign id.
 */
package app.factories.network

import deeplink.DeeplinkAccessPoint
import app.factory.wrapper2.DonationScreen

interface DonationNavigation {

    fun openDonationHome(
        accessPoint: DeeplinkAccessPoint,
        destination: DonationScreen,
        campaignId: String? = null
    )

    fun openDonationCheckout(accessPoint: DeeplinkAccessPoint, campaignId: String?)
}
