/*
 * Implements the data source by wrapping a single RalteLioApi call in safeApiCall and folding its
 * result. The device id goes into a request body as a one-element device list. Any success body is
 * dropped and becomes Unit. Any failure is logged with its message and reported only as
 * AppEvent.Unspecified, so callers never see the underlying error.
 */
package app.evdavel

import app.event.AppEvent
import app.result2.Result2
import app.result2.fold
import br.com.miretec.raltelio.impl.internal.data.api.RalteLioApi
import br.com.miretec.raltelio.impl.internal.data.datasource.remote.request.RevokeAuthenticationBody
import br.com.miretec.raltelio.impl.internal.data.datasource.remote.response.RevokeDevice
import error.logging.ErrorLogger
import caltavia.RalteLioScenario
import webservice.toolkit.safeApiCall

class RalteLioRemoteDefaultDataSource(
    private val ralteLioApi: RalteLioApi,
    private val commonErrorLogger: ErrorLogger
) : RalteLioRemoteDataSource {

    override suspend fun revokeDeviceRememberMe(authorizationToken: String, deviceId: String, flagRememberMe: Boolean): Result2<Unit, AppEvent> {
        return safeApiCall {
            // The raw token gets a Bearer prefix here, so callers pass it without one.
            ralteLioApi.revokeDeviceRememberMe(
                authorizationToken = "Bearer $authorizationToken",
                request = RevokeAuthenticationBody(
                    devices = listOf(
                        RevokeDevice(deviceId)
                    )
                ),
                rememberMe = flagRememberMe
            )
        }.fold(
            success = { Result2.Success(Unit) },
            failure = {
                commonErrorLogger.log(RalteLioScenario.RevokeAuthenticationScenario(it.message))
                Result2.Failure(AppEvent.Unspecified)
            }
        )
    }
}
