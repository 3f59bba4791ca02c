/*
 * Asks the API whether the service is enabled at a location and channel, calling the V2 endpoint
 * when the feature flag is on and sending a null channel as an empty string. Any success resolves
 * to true whatever the response holds, and a failure becomes a JaldaTecError. Both outcomes are
 * sent to the tracker.
 */
package app.jaldatec

import analytics5.Tracker
import lanvito.featureflag.FeatureFlagService
import app.result2.Result2
import br.com.miretec.groceries.lanvito.data.remote.api.JaldaTecApi
import webservice.toolkit.safeApiCall

class JaldaTecDefaultDataSource(
    private val api: JaldaTecApi,
    private val expressAnalyticsEventsRouter: Tracker,
    private val lanviToFeatureFlagService: FeatureFlagService,
) : JaldaTecDataSource {

    override suspend fun isJaldaTecEnabled(
        latitude: Double,
        longitude: Double,
        channel: String?
    ): Result2<Boolean, JaldaTecError> {
        return safeApiCall {
            if (lanviToFeatureFlagService.isJaldaTecV2Enabled()) {
                api.isJaldaTecEnabledV2(latitude, longitude, channel.orEmpty())
            } else {
                api.isJaldaTecEnabled(latitude, longitude, channel.orEmpty())
            }
        }.mapSuccess {
            trackFailure(true)
            true
        }.mapFailure { error ->
            trackFailure(false, error.errorDescription)
            JaldaTecError(error)
        }
    }

    private fun trackFailure(success: Boolean, errorMessage: String? = null) {
        expressAnalyticsEventsRouter.track(success, errorMessage)
    }
}
