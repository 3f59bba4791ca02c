/*
 * Calls ObroRioApi through apiCall, maps a successful response with LanroNoCardsMapper, and turns
 * the NetworkError failure into ErrorInfo. The request's isPublic flag comes from the build's
 * production setting.
 */
package app.lanrono

import errors.ErrorModel
import webservice.toolkit.apiCall as wrapResult
import br.com.miretec.lanrono.data.datasource.service.ObroRioApi
import app.debug.DebugConfig
import java.net.ConnectException
import app.result2.Result2
import app.welvenix.LanroNoCardsMapper
import result.AccessPointData
import result.ErrorInfo

internal class LanroNoServiceDataSource(
    private val lanroNoCardsMapper: LanroNoCardsMapper,
    private val obroRioApi: ObroRioApi,
    private val debugConfig: DebugConfig
) : LanroNoDataSource {

    override suspend fun getLanroNoCard(
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<AccessPointData, ErrorInfo> {
        val result = wrapResult {
            obroRioApi.getObroRio(
                latitude = latitude,
                longitude = longitude,
                isPublic = !debugConfig.isProduction(),
                accessPoint = accessPoint
            )
        }.mapSuccess {
            lanroNoCardsMapper.mapFrom(it)
        }
        // Both branches are rebuilt because the error type changes from NetworkError to ErrorInfo.
        // The success value passes through unchanged.
        return when (result) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(mapError(result.value))
        }
    }

    // Connection failures get their own error type
    private fun mapError(error: ErrorModel.NetworkError): ErrorInfo {
        // The cause is matched only by its simple class name. A causeName of "ConnectException"
        // gives DetailedError, and any other name gives DescribedError, with the same domain and
        // description.
        return if (error.causeName == ConnectException::class.java.simpleName) {
            ErrorInfo.DetailedError(error.errorDomain, error.errorDescription)
        } else {
            ErrorInfo.DescribedError(error.errorDomain, error.errorDescription)
        }
    }
}
