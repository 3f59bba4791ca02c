/*
 * Fetches a campaign for a merchant and location from one of two endpoints, maps the response and
 * reports failed calls. Control flows from getCampaign to requestCampaign. On success the result
 * goes through campaignResponseMapper. On failure it goes to reportFailure, which sends
 * describeRequest's text as extra data. Callers only ever see a campaign or a FavoriteState.
 */
package app.campaign.api

import app.campaign4.GamifiedDiscountCampaign
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.factory.base.CampaignResponseMapper
import app.favorite.state.FavoriteState
import app.result2.Result2
import br.com.miretec.campaign.data.datasource.remote.api.CampaignApi
import br.com.miretec.campaign.data.datasource.remote.model.CampaignResponse
import campaign.config.CampaignConfig
import errors.ErrorModel
import webservice.toolkit.apiCall
import promotions.MerchantBenefitFetchType

class CampaignServiceDataSource(
    private val campaignApi: CampaignApi,
    private val campaignResponseMapper: CampaignResponseMapper,
    private val backendEventsUseCases: ErrorReporter,
    private val campaignConfigService: CampaignConfig,
) {

    suspend fun getCampaign(merchantId: String?,
                            latitude: Double?,
                            longitude: Double?,
                            accessPoint: String?): Result2<GamifiedDiscountCampaign?, FavoriteState> =
            when (val result = requestCampaign(merchantId, latitude, longitude, accessPoint)) {
                is Result2.Success -> {
                    val campaign = campaignResponseMapper.mapFrom(result.value)
                    // A response that maps to null becomes Failure(Active). This keeps it apart
                    // from a network failure, which becomes Failure(Inactive).
                    if (campaign != null) Result2.Success(campaign) else Result2.Failure(FavoriteState.Active)
                }
                is Result2.Failure -> {
                    // The NetworkError is dropped from the returned result, so this report is the
                    // only place its domain and code are kept.
                    reportFailure(result, merchantId, latitude, longitude, accessPoint)
                    Result2.Failure(FavoriteState.Inactive)
                }
            }

    private suspend fun requestCampaign(merchantId: String?,
                                        latitude: Double?,
                                        longitude: Double?,
                                        accessPoint: String?): Result2<CampaignResponse, ErrorModel.NetworkError> =
            if (campaignConfigService.isMerchantBenefitEnabled()) {
                // The config flag is read on every request, so switching it changes the endpoint
                // without rebuilding this class. A null merchantId is sent as an empty string.
                apiCall { campaignApi.getCampaign(merchantId.orEmpty(), latitude, longitude, accessPoint) }
            } else {
                apiCall { campaignApi.getCampaignOld(merchantId.orEmpty(), latitude, longitude, accessPoint) }
            }

    private fun reportFailure(
            failure: Result2.Failure<ErrorModel.NetworkError>,
            merchantId: String?,
            latitude: Double?,
            longitude: Double?,
            accessPoint: String?) {
        val payload = describeRequest(merchantId, latitude, longitude, accessPoint)
        // Every failure is reported under the same fixed id at WARNING severity.
        backendEventsUseCases.appErrorReport(
                id = MerchantBenefitFetchType.BBX_FETCH_MERCHANTS_BENEFIT,
                errorDomain = failure.value.errorDomain,
                errorDescription = failure.value.errorCode(),
                severity = ErrorSeverity.WARNING,
                extra = payload
        )
    }

    /**
     * A null merchantId appears here as "frnUuid = null", not as the empty string that was sent in
     * the request.
     */
    private fun describeRequest(merchantId: String?,
                                latitude: Double?,
                                longitude: Double?,
                                accessPoint: String?) = "frnUuid = $merchantId, lat = $latitude, lon = $longitude, accessPoint = $accessPoint"

}
