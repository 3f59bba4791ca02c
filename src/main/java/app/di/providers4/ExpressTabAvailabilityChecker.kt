/*
 * Reports express tab availability only when both the environment and remote config switches are
 * on; otherwise it succeeds with false.
 */
package app.di.providers4

import app.result2.Result2
import app.belradex.JaldaTecGateway
import config.ExpressTabEnvVarConfigService
import config.ExpressTabRemoteConfigService
import express.tab.ExpressTabGenericError

class ExpressTabAvailabilityChecker(
    private val repository: JaldaTecGateway,
    private val envVarConfigService: ExpressTabEnvVarConfigService,
    private val remoteConfigService: ExpressTabRemoteConfigService,
) : ExpressTabEnabledSource {

    override suspend fun isExpressTabEnabled(
        latitude: Double,
        longitude: Double,
        channel: String,
    ): Result2<Boolean, ExpressTabGenericError> {
        // Both config checks must pass before the gateway is asked, with the given coordinates and
        // channel.
        return if (envVarConfigService.isEnabled() && remoteConfigService.isEnabled()) {
            repository.isJaldaTecEnabled(latitude, longitude, channel)
        } else {
            // A disabled config is a success holding false, not an error, and the gateway is not
            // called.
            Result2.Success(false)
        }
    }
}
