/*
 * Fetches catalog items from the legacy catalog API on the IO dispatcher and reshapes its nested
 * response into a flat CatalogItemListResponse. Each query field is passed through unchanged,
 * except that list filters are joined into comma-separated strings and country, state and city
 * have their accents stripped. A failure from safeApiCall is passed on with its error value
 * unchanged.
 */
package app.search7

import br.com.miretec.discovery.legacy.data.OldCatalogApi
import br.com.miretec.webservice.response.merchantmenu.CatalogItemListResponse
import errors.ErrorModel
import app.result2.Result2
import dispatchers.DispatcherProvider
import search.dish.CatalogItemsQuery
import text.stripAccents
import webservice.toolkit.safeApiCall

class AppSearchRemoteDataSource(
    private val oldCatalogApi: OldCatalogApi,
    private val dispatchers: DispatcherProvider
) : MerchantMenuRemoteDataSource {

    /**
     * The when reshapes only the success branch; a Failure is rebuilt with the same error value,
     * so callers see the error from safeApiCall as it was.
     */
    override suspend fun getCatalogItems(query: CatalogItemsQuery): Result2<CatalogItemListResponse, ErrorModel> =
        when (val result = safeApiCall(dispatchers.ioDispatcher) {
            // A null term is sent as an empty string, but null list filters stay null instead of
            // becoming empty strings; for example tags listOf("a", "b") is sent as "a,b".
            oldCatalogApi.getOldCatalogItems(
                latitude = query.latitude,
                longitude = query.longitude,
                zipCode = query.zipCode,
                channel = query.channel,
                term = query.term.orEmpty(),
                maxPerMerchants = query.maxPerMerchants,
                categories = query.categories,
                tags = query.tags?.joinToString(","),
                priceFrom = query.priceFrom,
                priceTo = query.priceTo,
                paymentTypes = query.paymentTypes?.joinToString(","),
                features = query.features?.joinToString(","),
                distanceFrom = query.distanceFrom,
                distanceTo = query.distanceTo,
                deliveryTimeFrom = query.deliveryTimeFrom,
                deliveryTimeTo = query.deliveryTimeTo,
                deliveryFeeFrom = query.deliveryFeeFrom,
                deliveryFeeTo = query.deliveryFeeTo,
                schedulingDateFrom = query.schedulingDateFrom,
                schedulingDateTo = query.schedulingDateTo,
                available = query.available,
                merchantUuid = query.merchantUuid,
                size = query.size,
                page = query.page,
                sort = query.sort,
                merchantType = query.merchantType,
                searchId = query.searchId,
                country = query.country?.stripAccents(),
                state = query.state?.stripAccents(),
                city = query.city?.stripAccents(),
                timezone = query.timezone,
                experimentVariant = query.experimentVariant,
                experimentDetails = query.experimentDetails,
                test = query.test,
                testMerchants = query.testMerchants,
                wizardUserPreferences = query.wizardUserPreferences
            )
        }) {
            is Result2.Success -> {
                // Facets, data, total, searchType and searchSupportText sit under items in this
                // response, while id, page and size sit at its top level.
                val response = result.value
                // If items is null, facets, items, searchType and searchSupportText come out null,
                // but total falls back to 0, so the result still carries a numeric total.
                Result2.Success(
                    CatalogItemListResponse(
                        facets = response.items?.facets,
                        id = response.id,
                        items = response.items?.data,
                        page = response.page,
                        size = response.size,
                        total = response.items?.total ?: 0,
                        searchType = response.items?.searchType,
                        searchSupportText = response.items?.searchSupportText
                    )
                )
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }

}
