package app.debug

/**
 * Endpoints, SDK keys and switches of the app; builds other than release may override some of
 * them at runtime (see AppConfigImpl).
 */
interface DebugConfig {
    val isEventsEnabled: Boolean
    val baseUrl: String
    val logisticsApiUrl: String
    val marketplaceUrl: String
    val amplitudeKey: String
    val brazeKey: String
    val bugsnagKey: String
    val appsFlyerKey: String
    val newRelicKey: String
    val fasterKey: String
    val xApplicationKey: String
    val webServiceSecretKey: String
    val sendbirdKey: String
    val googleAuthClientId: String
    val webServiceAccessKey: String
    val paymentUrl: String
    val cardUrl: String
    val enterpriseWebServiceUrl: String
    val benefitsAccountLinkUrl: String
    val helpUrl: String
    val chatUrl: String
    val isUserSessionValid: Boolean
    val isCanaryEnabled: Boolean
    val isForcePhoneCountryToBr: Boolean
    val isWellaRiaBannerTestEnabled: Boolean
    val isEventsOncePerSessionEnabled: Boolean
    val isEventsOncePerRestaurantEnabled: Boolean
    val googlePlacesKey: String
    val alvotiaAppId: String
    val insightsUrl: String
    fun isProduction(): Boolean
}
