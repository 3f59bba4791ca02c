/*
 * Fetches a merchant's reputation from ReputationApi on the IO dispatcher, converts a successful
 * response to ReputationData and a network error to a ReputationResult, and reports the outcome.
 * getReputation drives the flow: the private fetch returns the raw Result2, the when converts
 * whichever side it holds, then mapSuccess and mapFailure send reports. Failures go to both the
 * callback router and the error reporter; successes go only to the callback router.
 */
package merchant.reputation.factory

import app.chat.providers.ReputationErrorReporter
import app.di.providers7.ReputationDataConverter
import app.result2.Result2
import br.com.miretec.merchant.reputation.data.ReputationApi
import br.com.miretec.merchant.reputation.data.remote.ReputationResponse
import dispatchers.DispatcherProvider
import errors.ErrorModel
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import reputation.ReputationData
import reputation.ReputationResult
import reputation.analytics.ReputationCallback
import reputation.extractErrorMessage
import webservice.toolkit.apiCall

internal class ReputationServiceRemoteDataSource(
    private val reputationApi: ReputationApi,
    private val dispatcherProvider: DispatcherProvider,
    private val reputationResponseToReputationDataMapper: ReputationDataConverter,
    private val reputationBbxEventRouter: ReputationErrorReporter,
    private val reputationEventsRouter: ReputationCallback,
) : ReputationDataSource {

    /**
     * Both mapping steps wrap their work in also, so reporting hands back the same value it
     * received and the caller gets the converted result.
     */
    override suspend fun getReputation(merchantId: String, period: String): Result2<ReputationData, ReputationResult> {
        return when (val result = getReputationFromRemoteAsync(merchantId, period)) {
            is Result2.Success -> Result2.Success(reputationResponseToReputationDataMapper.convert(result.value))
            is Result2.Failure -> Result2.Failure(result.value.toReputationError())
        }
            .mapSuccess { reputation ->
                reputation.also { reportReputation(reputation) }
            }
            .mapFailure { error ->
                error.also {
                    // A failure is reported twice, in this order: the callback with the extracted
                    // message, then the error reporter keyed by merchantId.
                    reportError(error)
                    reputationBbxEventRouter.report(merchantId, error)
                }
            }
    }

    private suspend fun getReputationFromRemoteAsync(
        merchantId: String,
        period: String
    ): Result2<ReputationResponse, ErrorModel.NetworkError> =
        withContext(dispatcherProvider.ioDispatcher) {
            // apiCall turns the API call into a Result2 holding either the response or an
            // ErrorModel.NetworkError.
            apiCall { reputationApi.getReputation(merchantId, period) }
        }

    private fun ErrorModel.NetworkError.toReputationError(): ReputationResult {
        // Only HTTP 404 becomes NotFound, which keeps just the description; every other code,
        // including a null one, becomes NetworkError.
        return if (httpCode == HttpURLConnection.HTTP_NOT_FOUND) {
            ReputationResult.NotFound(this.errorDescription)
        } else {
            with(this) {
                // A missing httpCode is stored as -1; for example, an error with httpCode null
                // gives NetworkError(-1, httpMessage, errorDescription, isConnectionError).
                ReputationResult.NetworkError(httpCode ?: -1, httpMessage, errorDescription, isConnectionError)
            }
        }
    }

    private fun reportError(error: ReputationResult) {
        // Reports a failed callback (false) with the message extracted from the error.
        reputationEventsRouter.callbackMerchantReputation(false, error.extractErrorMessage())
    }

    private fun reportReputation(reputation: ReputationData) {
        // Reports a successful callback, passing the converted data by name.
        reputationEventsRouter.callbackMerchantReputation(true, reputationData = reputation)
    }
}
