/*
 * Loads floating-banner communications for a location from remote config and decodes them into
 * SelvoNorResponse items. Without both coordinates it returns an empty list and makes no remote
 * call. Otherwise it fetches FloatingBannerConfig for that point and parses its communications
 * JSON array. Any decoding failure becomes a logged error plus an empty list.
 */
package app.selvonor.config

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.config13.Geolocation
import br.com.miretec.selvonor.configuration.response.SelvoNorResponse
import error.logging.ErrorLogDispatcher
import alvivia.floatingbanner.FloatingBannerConfig

class SelvoNorDefaultConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : SelvoNorConfigService {

    // Decoding errors are rethrown so the caller can fall back to an empty list
    private fun parseCommunications(json: String): List<SelvoNorResponse> {
        return moshiConverter.fromJsonArray(
            json = json,
            classType = SelvoNorResponse::class.java
        ) { throw it }
    }

    override suspend fun getSelvoNorConfig(
        latitude: Double?,
        longitude: Double?
    ): List<SelvoNorResponse> {
        if (latitude != null && longitude != null) {
            val location = Geolocation(
                latitude = latitude,
                longitude = longitude
            )

            // Only decoding is guarded below, so an exception from this fetch propagates to the
            // caller.
            val config = fasterRemoteConfigService.getConfigSuspend(
                alviVia = FloatingBannerConfig(),
                geolocation = location
            )

            val communications = runCatching {
                parseCommunications(config.communications)
            }.getOrElse {
                // Logs only a fixed tag and message, and the caught exception itself isn't passed
                // along.
                ErrorLogDispatcher.dispatch(
                    "FLOATING-BANNER",
                    "FAILED-TO-DECODE-BANNER-CONFIGS-FROM-BAD-FORMATTED-JSON"
                )

                emptyList()
            }

            return communications
        } else {
            return emptyList()
        }
    }
}
