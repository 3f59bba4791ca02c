/*
 * Builds a catalog item search request from the caller's location, store, page, filters and a
 * loaded search experiment, then sends it to the search repository. It turns the outcome into a
 * Result2 whose failure side is a plain java.lang.Exception. Before returning a failure, it
 * reports the error through the error reporter under the BBX_SD2 code. The experiment is loaded on
 * each call, before the query is built, because its variant, details and enabled flag are all part
 * of the request.
 */
package app.discovery.search

import app.checkout.factories.FilterToCodeMapper
import app.content.state.ContentState
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.filter.SelectedFilters
import app.loader.SuspendLoader
import app.result2.Result2
import config.flavor.FlavorConfig
import cylerex.CyleRexService
import errors.ErrorModel
import repository.IdentityProvider
import search.dish.CatalogItemsQuery
import search.dish.SearchDish
import search.model2.TextAndFiltersSearchExperiment

class AppSearchInteractor(
    private val searchRepositoryOld: IdentityProvider,
    private val backendEventsUseCases: ErrorReporter,
    private val accountRepository: ContentState,
    private val merchantTypeMapper: FilterToCodeMapper,
    private val cyleRexConfigService: SuspendLoader<TextAndFiltersSearchExperiment>,
    private val babel: FlavorConfig
) :
    CyleRexService {
    /**
     * Only NetworkError carries errorDomain and errorDescription, so those two are sent only for
     * network failures. Any other ErrorModel subtype is reported with just the code.
     */
    private fun emitSearchError(errorModel: ErrorModel, code: BackendErrorCode) {
        when (errorModel) {
            is ErrorModel.NetworkError -> {
                backendEventsUseCases.appErrorReport(
                    code,
                    errorModel.errorDomain,
                    errorModel.errorDescription
                )
            }
            else -> {
                backendEventsUseCases.appErrorReport(code)
            }
        }
    }

    override suspend fun searchDishes(
        query: String,
        searchId: String,
        zipCode: String,
        latitude: Double,
        longitude: Double,
        page: Int,
        merchantUuid: String,
        selectedFilters: SelectedFilters?
    ): Result2<SearchDish, java.lang.Exception> {
        // This is a suspending load that runs on every search, so each search waits for the
        // experiment config before any request is sent.
        val experiment = cyleRexConfigService.load()
        // When selectedFilters is null, the safe call hands null to the merchant type mapper
        // instead of throwing. The locale comes from the message field of the content state.
        val catalogItemsQuery = CatalogItemsQuery(
            latitude = latitude,
            longitude = longitude,
            channel = babel.brandName,
            page = page,
            storeIdentifier = merchantUuid,
            requestId = searchId,
            zipCode = zipCode,
            merchantType = merchantTypeMapper.mapFrom(selectedFilters?.merchantTypeOption),
            textAndFiltersSearchVariant = experiment.variant,
            textAndFiltersSearchDetails = experiment.details,
            isTextAndFiltersSearchEnabled = experiment.enabled,
            locale = accountRepository.message,
            query = query
        )
        // On success, the value is passed through unchanged in a new Result2.Success. On failure,
        // only the ErrorModel's message reaches the caller, so the error subtype is lost.
        return when (val searchResult = searchRepositoryOld.search(catalogItemsQuery)) {
            is Result2.Success -> Result2.Success(searchResult.value)
            is Result2.Failure -> {
                // Reporting happens before the failure is returned, so each failed search is
                // reported exactly once with BBX_SD2.
                emitSearchError(searchResult.value, BackendErrorCode.BBX_SD2)
                Result2.Failure(java.lang.Exception(searchResult.value.message))
            }
        }
    }
}
