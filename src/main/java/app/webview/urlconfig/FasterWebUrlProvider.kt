/*
 * Resolves web page addresses from remote config. Each getter fetches one config group and returns
 * a single field from it, and getters that share a group still fetch it separately.
 */
package app.webview.urlconfig

import app.config.defaults4.BoxLandingPageUrlConfig
import app.config.defaults4.DroneLandingPageUrlConfig
import app.config.defaults4.FoundationAccountTermsWebviewsConfig
import app.config.defaults4.PartnerPageUrlConfig
import app.faster.FasterRemoteConfigService

class FasterWebUrlProvider(
    private val remoteConfigService: FasterRemoteConfigService
) : WebUrlProvider {

    /**
     * Restaurant and rider addresses are two fields of the same partner page config.
     */
    override fun getRestaurantUrl(): String {
        val partnerPageUrlConfig = remoteConfigService.getConfigOrDefault(
            PartnerPageUrlConfig()
        )
        return partnerPageUrlConfig.restaurant_url
    }

    /**
     * Terms of use and privacy policy are two fields of the same terms config, each fetched on its
     * own call.
     */
    override fun getTermsOfUseUrl(): String {
        val foundationAccountTermsWebviewsConfig = remoteConfigService.getConfigOrDefault(
            FoundationAccountTermsWebviewsConfig()
        )
        return foundationAccountTermsWebviewsConfig.terms_of_use_url
    }

    override fun getPrivacyPolicyUrl(): String {
        val foundationAccountTermsWebviewsConfig = remoteConfigService.getConfigOrDefault(
            FoundationAccountTermsWebviewsConfig()
        )
        return foundationAccountTermsWebviewsConfig.privacy_and_policy_url
    }

    override fun getRiderUrl(): String {
        val partnerPageUrlConfig = remoteConfigService.getConfigOrDefault(
            PartnerPageUrlConfig()
        )
        return partnerPageUrlConfig.rider_url
    }

    /**
     * The box landing address is read from the config's url field.
     */
    override fun getBoxLandingPageUrl(): String {
        val boxLandingPageUrlValue = remoteConfigService.getConfigOrDefault(
            BoxLandingPageUrlConfig()
        )
        return boxLandingPageUrlValue.url
    }

    /**
     * Unlike the box config, the drone landing address sits in a field named value.
     */
    override fun getDroneLandingPageUrl(): String {
        val droneLandingPageUrlValue = remoteConfigService.getConfigOrDefault(
           DroneLandingPageUrlConfig()
        )
        return droneLandingPageUrlValue.value
    }
}
