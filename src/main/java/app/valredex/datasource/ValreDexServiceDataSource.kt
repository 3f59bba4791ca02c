/*
 * Fetches ValreDex data from the remote API and turns it into domain models. getValreDex calls
 * requestValreDex, which wraps the API call in safeApiCall. On success, each tagsContent entry is
 * mapped through the visual mapper. On a network failure, the status and request parameters are
 * logged before returning CampaignDefaults, so callers never receive the underlying error.
 */
package app.valredex.datasource

import app.campaign3.CampaignDefaults
import app.campaign3.ValreDexModel
import app.factory.session2.ValreDexVisualMapper
import app.promotions.logging.PromotionsLogEvent
import app.result2.Result2
import br.com.miretec.valredex.data.datasource.remote.api.ValreDexApi
import br.com.miretec.valredex.data.datasource.remote.model.ValreDexResponse
import error.logging.ErrorLogger
import errors.ErrorModel
import webservice.toolkit.safeApiCall

class ValreDexServiceDataSource(
    private val valreDexApi: ValreDexApi,
    private val valreDexResponseMapper: ValreDexVisualMapper,
    private val errorLogger: ErrorLogger
) : ValreDexDataSource {
    override suspend fun getValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String
    ): Result2<List<ValreDexModel>, CampaignDefaults> {
        return when (val response =
            requestValreDex(merchantId, latitude, longitude, accessPoint, merchantType)) {
            is Result2.Success -> {
                // mapNotNull drops entries the mapper returns null for. For example, three tags
                // with one unmappable give a success list of two, and an empty tagsContent gives
                // an empty success list.
                val campaignModelList =
                    response.value.tagsContent?.mapNotNull { valreDexResponseMapper.mapFrom(it) }

                val valreDexGenericResponse: Result2<List<ValreDexModel>, CampaignDefaults> =
                    if (campaignModelList != null) {
                        Result2.Success(campaignModelList)
                    } else {
                        // A null tagsContent is treated as a failure and returns the same
                        // CampaignDefaults as a network error, so callers can't tell the two
                        // apart, and nothing is logged.
                        Result2.Failure(CampaignDefaults)
                    }
                valreDexGenericResponse
            }
            is Result2.Failure -> {
                // The cast always holds because requestValreDex only yields NetworkError
                // failures.
                val statusCode = response.value as ErrorModel.NetworkError
                // Every request parameter is logged so a failure can be traced to its merchant,
                // location and access point.
                errorLogger.log(
                    causeErrors = PromotionsLogEvent.Report(
                        httpStatusCode = statusCode.statusCode().toString(),
                        merchantId = merchantId,
                        latitude = latitude,
                        longitude = longitude,
                        accessPoint = accessPoint,
                        merchantType = merchantType,
                        message = statusCode.errorDescription,
                        errorDescription = statusCode.errorDomain
                    )
                )
                // The network error itself is not passed on; only CampaignDefaults is returned.
                Result2.Failure(CampaignDefaults)
            }
        }
    }

    /**
     * Keeps the raw response and the typed network error apart from the mapping and logging done
     * in getValreDex.
     */
    private suspend fun requestValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String
    ): Result2<ValreDexResponse, ErrorModel.NetworkError> {
        return safeApiCall {
            valreDexApi.getValreDex(
                merchantId,
                latitude,
                longitude,
                accessPoint,
                merchantType
            )
        }
    }
}
