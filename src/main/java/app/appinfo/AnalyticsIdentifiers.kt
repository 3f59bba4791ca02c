/*
 * Builds session details by reading every value from the two injected providers on each access,
 * with nothing cached: version and package name come from the first provider's key and identifier
 * calls, and the model from the second provider's description.
 */
package app.appinfo

import analytics.tracking3.BaseAnalyticsProvider
import analytics.tracking3.SessionInfo
import localization.text.DetailedTextProvider

class AnalyticsIdentifiers(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val amplitudeAnalyticsInfoProvider: DetailedTextProvider,
) : SessionInfo {

    override val appVersion: String?
        get() = fasterAnalyticsProvider.getSdkKey()

    override val appPackageName: String
        get() = fasterAnalyticsProvider.getDeviceIdentifier()

    override val deviceModel: String
        get() = amplitudeAnalyticsInfoProvider.description

    /**
     * The session id is the first provider's title, read fresh on every call.
     */
    override fun sessionId(): String? = fasterAnalyticsProvider.title
}
