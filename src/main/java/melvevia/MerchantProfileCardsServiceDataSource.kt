/*
 * Fetches a merchant's profile cards from the remote API and maps them into a CardStackModel.
 * fetchCards resets the invalid-parameter logger under the merchant id, runs the request inside
 * apiCall and parses the sections. On success it reports whatever the logger holds as a warning
 * through ErrorReporter. Failures become MerchantProfileResult.NetworkError. The class is its own
 * ErrorCode, so warnings carry its value.
 */
package melvevia

import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.factory.sync.ErrorLogger
import app.merchant.profile.CardStackModel
import app.merchant.profile.MerchantProfileResult
import app.menu4.MerchantProfileCardsRemoteDataSource
import app.result2.Result2
import app.result2.ifSuccess
import app.session7.SessionStore
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.profile.main.data.remote.MerchantProfileCardsApi
import config.flavor.FlavorConfig
import discovery4.CardStackRequestFactory
import discovery4.SectionResponseParser
import webservice.toolkit.apiCall

class MerchantProfileCardsServiceDataSource(
    private val merchantProfileCardsApi: MerchantProfileCardsApi,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val sessionLocalDataSource: SessionStore,
    private val babel: FlavorConfig,
    private val sectionResponseParserService: SectionResponseParser,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val backendEventsUseCases: ErrorReporter
) : MerchantProfileCardsRemoteDataSource, ErrorCode {

    /**
     * Error code attached to warnings, since logWarning passes this instance as the ErrorCode
     * argument.
     */
    override val value = "FEED-CATALOG-INVALID-PARAMETERS"

    override suspend fun fetchCards(merchantId: String): Result2<CardStackModel, MerchantProfileResult> {
        // Called before the request, keyed by the merchant id, ahead of the dump made after a
        // successful response.
        dynamicContentInvalidParamsStorage.reset("MERCHANT-PROFILE-ID", merchantId)

        return apiCall {
            val brand = babel.brandName
            val cardStackRequest = createCardStackRequest()
            // A null test scope is sent as an empty string.
            val includedTestScope = sessionLocalDataSource.getIncludedTestScope().orEmpty()

            merchantProfileCardsApi.getCards(merchantId, brand, includedTestScope, cardStackRequest)
        }.mapSuccess {
            CardStackModel(it.baseImageUrl, sectionResponseParserService.mapSections(it.sections, it.baseImageUrl))
        }.ifSuccess {
            reportStoredInvalidParams()
        }.mapFailure {
            MerchantProfileResult.NetworkError(it)
        }
    }

    private fun logWarning(message: String) {
        backendEventsUseCases.appErrorReport(this, null, null, ErrorSeverity.WARNING, message)
    }

    private fun reportStoredInvalidParams() {
        // Nothing is reported when dump returns null.
        dynamicContentInvalidParamsStorage.dump()?.let { logWarning(it) }
    }

    private suspend fun createCardStackRequest(): CardStackRequest {
        return cardStackRequestFactory.create(null, null)
    }
}
