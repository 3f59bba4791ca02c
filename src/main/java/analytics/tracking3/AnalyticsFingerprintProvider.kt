package analytics.tracking3

import br.com.miretec.webservice.toolkit.FingerprintProvider

/**
 * The request fingerprint, taken from the Faster analytics SDK on every call so that requests
 * carry the current ids: the id of the SDK's current session, its device id and the device's
 * cloud id, "-1" while the SDK has none (as the provider's own getters answer). The Braze device
 * id is the Faster device id too: Braze is handed that id as its device id.
 */
class AnalyticsFingerprintProvider(
    private val analyticsProvider: BaseAnalyticsProvider
) : FingerprintProvider {

    override fun sessionId(): String = analyticsProvider.sdk?.session?.current()?.id?.toString() ?: "-1"

    override fun deviceId(): String = analyticsProvider.getDeviceIdentifier()

    override fun cloudId(): String = analyticsProvider.sdk?.attributes?.state?.cloudId ?: "-1"

    override fun brazeDeviceId(): String = analyticsProvider.getDeviceIdentifier()
}
