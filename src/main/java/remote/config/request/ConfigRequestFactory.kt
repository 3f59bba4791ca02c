/*
 * Contract for building the request that fetches one named config for a location and context.
 */
package remote.config.request

import app.config13.Geolocation
import com.drabeza.faster.sdk.analytics.model.requests.Request

interface ConfigRequestFactory {

    fun requestConfig(configName: String, location: Geolocation?, context: Map<String, String>): Request
}
