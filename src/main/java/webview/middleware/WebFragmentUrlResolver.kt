/*
 * Maps a HelpSection to the web page URL to show for it, or null when there is none. Privacy,
 * terms, restaurant, rider, box and drone URLs come from WebUrlProvider. Contact, help and wallet
 * URLs come from PaymentConfig.
 */
package webview.middleware

import app.help5.HelpSection
import app.webview.urlconfig.WebUrlProvider
import payment.config.PaymentConfig

class WebFragmentUrlResolver(
    private val configurationRepository: PaymentConfig,
    private val remoteConfigService: WebUrlProvider
) : WebFragmentUrlSource {
    override fun getWebFragmentUrl(webFragmentType: HelpSection): String? {
        // Starts as null, so sections without a page and config getters that return null both
        // yield null.
        var webFragmentUrl: String? = null

        // Each branch calls its source at lookup time rather than caching the result.
        when (webFragmentType) {
            HelpSection.PRIVACY -> {
                webFragmentUrl = remoteConfigService.getPrivacyPolicyUrl()
            }
            HelpSection.TERMS -> {
                webFragmentUrl = remoteConfigService.getTermsOfUseUrl()
            }
            HelpSection.CONTACT_US -> {
                webFragmentUrl = configurationRepository.contactUrl
            }
            HelpSection.RESTAURANT -> {
                webFragmentUrl = remoteConfigService.getRestaurantUrl()
            }
            HelpSection.DELIVERYMAN -> {
                webFragmentUrl = remoteConfigService.getRiderUrl()
            }
            HelpSection.WALLET -> {
                // If paymentInfoLink is null, the safe call gives null rather than throwing.
                webFragmentUrl = configurationRepository.paymentInfoLink?.emptyStateUrl
            }
            HelpSection.HELP -> {
                webFragmentUrl = configurationRepository.helpUrl
            }
            HelpSection.BOX -> {
                webFragmentUrl = remoteConfigService.getBoxLandingPageUrl()
            }
            HelpSection.DRONE -> {
                webFragmentUrl = remoteConfigService.getDroneLandingPageUrl()
            }
            HelpSection.NONE, HelpSection.IFOOD_STORE -> {
                // No page of their own: the url stays null.
            }
        }
        return webFragmentUrl
    }
}
