/*
 * Contract for building the request that fetches config updates since a timestamp, with fallback
 * config names, location and context.
 */
package remote.config.request

import app.config13.Geolocation
import com.drabeza.faster.sdk.analytics.model.requests.Request

interface ConfigUpdateRequestFactory {

    fun requestConfigUpdate(
        lastTimestamp: String?,
        configsFallback: List<String>?,
        location: Geolocation?,
        context: Map<String, String>,
    ): Request
}
