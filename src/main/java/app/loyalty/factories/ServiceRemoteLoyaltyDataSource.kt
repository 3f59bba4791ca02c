/*
 * Fetches loyalty data from the remote loyalty API, maps it to LoyaltyCard models and reports
 * backend failures as warnings. Each public fetch runs a private request helper inside apiCall and
 * then branches on the Result2. A success with a body is mapped. A success without a usable body
 * becomes a failure. A failure is first reported to the ErrorReporter and then returned unchanged.
 */
package app.loyalty.factories

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.loyalty.MerchantRepository
import app.result2.Result2 as ApiResult
import br.com.miretec.loyalty.data.LoyaltyApi
import br.com.miretec.webservice.response.loyalty.LoyaltyCardsResponse
import br.com.miretec.webservice.response.loyalty.LoyaltyDialogResponse
import errors.ErrorModel
import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyResponseMapper
import webservice.toolkit.apiCall

internal class ServiceRemoteLoyaltyDataSource constructor(
    private val loyaltyApi: LoyaltyApi,
    private val loyaltyCardsMapper: LoyaltyResponseMapper,
    private val backendEventsUseCases: ErrorReporter
) : MerchantRepository {

    override suspend fun fetchMerchants(): ApiResult<List<LoyaltyCard>, ErrorModel> = when (
        val requestResult = requestAllLoyaltyCards()
    ) {
        is ApiResult.Success -> {
            // A Success whose value is null turns into a NetworkError failure. A non-null response
            // is mapped from its loyaltyCards field.
            requestResult.value?.let { response ->
                ApiResult.Success(loyaltyCardsMapper.mapFrom(response.loyaltyCards))
            } ?: ApiResult.Failure(ErrorModel.NetworkError())
        }

        is ApiResult.Failure -> {
            // The error is reported before the failure is returned, tagged BBX_FL with the domain
            // and description carried by the failure.
            backendEventsUseCases.appErrorReport(
                BackendErrorCode.BBX_FL,
                requestResult.value.errorDomain,
                requestResult.value.errorDescription,
                ErrorSeverity.WARNING
            )
            // The original NetworkError failure is passed back to the caller as its ErrorModel
            // result.
            requestResult
        }
    }

    override suspend fun fetchMerchant(merchantId: String): ApiResult<LoyaltyCard, ErrorModel> = when (
        val requestResult = requestAllLoyaltyCheckpoint(merchantId)
    ) {
        is ApiResult.Success -> {
            // A null body or card here becomes ErrorModelDefault, unlike the NetworkError used for the
            // card list.
            requestResult.value?.let { response ->
                val mapped = loyaltyCardsMapper.mapCard(response.loyaltyCard)
                // Only a non-null mapped card is wrapped, so this Success never holds null.
                mapped?.let { ApiResult.Success(it) }
            } ?: ApiResult.Failure(ErrorModel.ErrorModelDefault())
        }

        is ApiResult.Failure -> {
            // Unlike the list fetch, this report uses BBX_FLCC and adds the merchant id as extra
            // context.
            backendEventsUseCases.appErrorReport(
                BackendErrorCode.BBX_FLCC,
                requestResult.value.errorDomain,
                requestResult.value.errorDescription,
                ErrorSeverity.WARNING,
                "frnUuid = $merchantId"
            )
            requestResult
        }
    }

    /**
     * The API call runs inside apiCall, which returns a Result2 whose failure type is
     * NetworkError.
     */
    private suspend fun requestAllLoyaltyCards(): ApiResult<LoyaltyCardsResponse, ErrorModel.NetworkError> =
        apiCall {
            loyaltyApi.getLoyaltyCards()
        }

    private suspend fun requestAllLoyaltyCheckpoint(frnUuid: String): ApiResult<LoyaltyDialogResponse, ErrorModel.NetworkError> =
        apiCall {
            // The frnUuid received here is the merchantId from fetchMerchant, passed as the API's
            // merchantId argument.
            loyaltyApi.getAllLoyaltyCheckpoint(merchantId = frnUuid)
        }
}
