package webview.middleware

import app.help5.HelpSection
import app.webview.urlconfig.WebUrlProvider
import payment.config.PaymentConfig

class WebFragmentUrlResolver(
    private val configurationRepository: PaymentConfig,
    private val remoteConfigService: WebUrlProvider
) : WebFragmentUrlSource {
    override fun getWebFragmentUrl(webFragmentType: HelpSection): String? {
        var webFragmentUrl: String? = null

        // The `when` covers every HelpSection value, so adding a value without a branch here stops
        // compilation.
        when (webFragmentType) {
            HelpSection.PRIVACY -> {
                // Privacy, terms, restaurant, deliveryman, box and drone URLs come from remote
                // config; contact, wallet and help URLs come from payment config.
                webFragmentUrl = remoteConfigService.privacyUrl()
            }
            HelpSection.TERMS -> {
                webFragmentUrl = remoteConfigService.termsUrl()
            }
            HelpSection.CONTACT_US -> {
                webFragmentUrl = configurationRepository.getContactUrl()
            }
            HelpSection.RESTAURANT -> {
                webFragmentUrl = remoteConfigService.restaurantUrl()
            }
            HelpSection.DELIVERYMAN -> {
                webFragmentUrl = remoteConfigService.deliverymanUrl()
            }
            HelpSection.WALLET -> {
                // Null when the payment info link itself is missing.
                webFragmentUrl = configurationRepository.getPaymentInfoLink()?.emptyStateUrl
            }
            HelpSection.HELP -> {
                webFragmentUrl = configurationRepository.getHelpUrl()
            }
            HelpSection.BOX -> {
                webFragmentUrl = remoteConfigService.boxUrl()
            }
            HelpSection.DRONE -> {
                webFragmentUrl = remoteConfigService.droneUrl()
            }
        }
        return webFragmentUrl
    }
}
