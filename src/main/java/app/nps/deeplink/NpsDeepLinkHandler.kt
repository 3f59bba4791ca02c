/*
 * Handles resolved deep links: for campaign links it sends a tracker event with the campaign id
 * and label, using empty strings for nulls; other links are ignored.
 */
package app.nps.deeplink

import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.tracking4.Tracker

class NpsDeepLinkHandler(
    private val npsNavigator: Tracker
) : ResultCallback {
    override fun onResult(deepLink: DeepLink) {
        if (deepLink is DeepLink.DeepLinkCampaign) {
            npsNavigator.sendEvent(deepLink.campaignId.orEmpty(), deepLink.label.orEmpty())
        }
    }
}
