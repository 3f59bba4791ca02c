/*
 * Asks the data source whether the feature is enabled for a location and channel, and rewraps its
 * result for the gateway. On success the boolean passes through, and on failure it becomes a
 * generic error carrying the source error's message.
 */
package app.injection.session

import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.jaldatec.JaldaTecDataSource
import app.belradex.JaldaTecGateway
import app.jaldatec.JaldaTecError
import express.tab.ExpressTabGenericError

internal class JaldaTecDefaultRepository(
    private val dataSource: JaldaTecDataSource
) : JaldaTecGateway {
    override suspend fun isJaldaTecEnabled(
        latitude: Double,
        longitude: Double,
        channel: String
    ): Result2<Boolean, ExpressTabGenericError> {
        return when (val response = dataSource
            .isJaldaTecEnabled(
                latitude = latitude,
                longitude = longitude,
                channel = channel
            )) {
            is Success -> {
                Success(response.value)
            }
            is Failure -> {
                // The cast throws if the failure value is not a JaldaTecError.
                val errorResponse = response.value as JaldaTecError
                Failure(ExpressTabGenericError(errorResponse.error.message))
            }
        }
    }
}
