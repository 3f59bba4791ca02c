/*
 * Fetches groceries menu data over GroceriesApi and GroceriesApiV3 for the
 * GroceriesRemoteDataSource interface: sponsored, recommended and similar items, shopping lists,
 * category items and merchant menus. Each method runs its request inside safeApiCall with the IO
 * dispatcher from DispatcherProvider and returns a Result2. The discovery-page lookup by list id
 * does more than the others. It builds a card-stack payload first, then maps the raw sections
 * through SectionResponseParser into DiscoverySectionModel lists. The merchant menu call reads its
 * coordinates from the session address. The other calls that use a location take coordinates as
 * arguments.
 */
package groceries.menu.datasource

import app.ui.model.DiscoverySectionModel
import app.result2.Result2
import errors.ErrorModel
import discovery4.CardStackRequestFactory
import br.com.miretec.groceries.data.api.GroceriesApi
import br.com.miretec.groceries.data.api.GroceriesApiV3
import br.com.miretec.groceries.data.api.response.RecommendationItemsResponse
import discovery4.SectionResponseParser
import address3.SessionRepository2
import br.com.miretec.webservice.response.groceries.MerchantCategoryItemsResponse
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import webservice.toolkit.safeApiCall

class GroceriesMenuRemoteDataSource(
    private val groceriesApi: GroceriesApi,
    private val groceriesApiV3: GroceriesApiV3,
    private val dispatcherProvider: DispatcherProvider,
    private val babel: FlavorConfig,
    private val sectionResponseParserService: SectionResponseParser,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val sessionRepository: SessionRepository2
) : GroceriesRemoteDataSource {
    override suspend fun getSponsoredItems(
        id: String,
        longitude: Double,
        latitude: Double
    ): Result2<RecommendationItemsResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            // The API takes latitude before longitude, the reverse of this method's parameter
            // order. A null body throws IllegalStateException with message "empty body" inside the
            // safeApiCall block instead of being returned.
            checkNotNull(groceriesApi.getSponsoredItems(id, latitude, longitude)) { "empty body" }
        }

    override suspend fun getContentPageRecommendations(
        id: String,
        ids: List<String>,
        longitude: Double,
        latitude: Double,
        token: String
    ): Result2<RecommendationItemsResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            // Only the first id is sent. An empty list sends null, so the request still goes out.
            checkNotNull(groceriesApi.getRecommendationItems(id, ids.firstOrNull(), latitude, longitude, token)) { "empty body" }
        }

    override suspend fun getShoppingListItemsByListId(
        id: String,
        latitude: Double,
        longitude: Double,
        sessionToken: String
    ): Result2<List<DiscoverySectionModel>, ErrorModel> {
        val result = safeApiCall(dispatcherProvider.ioDispatcher) {
            // The card-stack payload is rebuilt from the same coordinates on every call, inside
            // the block passed to safeApiCall.
            val cardRequestPayload = cardStackRequestFactory.create(latitude, longitude)
            groceriesApi.getDiscoveryPageFromId(
                id,
                latitude,
                longitude,
                babel.brandName,
                sessionToken,
                cardRequestPayload
            )
        }
        // On success, the response's sections and baseImageUrl are mapped into
        // DiscoverySectionModel lists, and the raw response is not returned.
        return when (result) {
            is Result2.Success -> {
                Result2.Success(sectionResponseParserService.mapSections(result.value.sections, result.value.baseImageUrl))
            }
            is Result2.Failure -> {
                // Any failure is reported as a default network error
                Result2.Failure(ErrorModel.NetworkError())
            }
        }
    }

    override suspend fun getRecommendationItems(
        id: String,
        ids: List<String>,
        longitude: Double,
        latitude: Double,
        token: String
    ): Result2<RecommendationItemsResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            // Unlike getContentPageRecommendations, first() throws NoSuchElementException when ids
            // is empty, and it throws inside the safeApiCall block.
            checkNotNull(groceriesApi.getSimilarItems(id, ids.first(), latitude, longitude, token)) { "empty body" }
        }

    override suspend fun getAllShoppingListItemsByEans(
        id: String,
        ean: String
    ): Result2<ShoppingListResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) { groceriesApi.getAllShoppingListItemsByEans(id, ean) }

    override suspend fun getShoppingListItemsByEans(
        id: String,
        ean: String
    ): Result2<ShoppingListResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            groceriesApiV3.getShoppingListItemsByEans(id, ean)
        }

    override suspend fun getShoppingListItemsEan(
        merchantId: String,
        ean: String
    ): Result2<ShoppingListResponse, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            // The ean argument is sent as catalogItemUUIDs.
            groceriesApiV3.getShoppingListItemsEan(merchantId = merchantId, catalogItemUUIDs = ean)
        }

    override suspend fun getMerchantCategoryItems(
        merchantId: String,
        categoryId: String,
        itemsSize: Int,
        itemsPage: Int,
        taxonomy: String,
        recommendationExperimentDetails: String,
        isBraneRen: Boolean?
    ): Result2<MerchantCategoryItemsResponse, ErrorModel.NetworkError> = safeApiCall(
        dispatcherProvider.ioDispatcher
    ) {
        // Only the data field of the response is returned. A null isBraneRen is forwarded
        // unchanged.
        groceriesApiV3.getMerchantCategoryItems(
            merchantId = merchantId,
            categoryId = categoryId,
            itemsSize = itemsSize,
            itemsPage = itemsPage,
            taxonomy = taxonomy,
            recommendationExperimentDetails = recommendationExperimentDetails,
            isBraneRen = isBraneRen
        ).data
    }

    override suspend fun getMerchantMenuCategories(
        merchantId: String
    ): Result2<List<MenuCategoryResponse>, ErrorModel.NetworkError> =
        safeApiCall(dispatcherProvider.ioDispatcher) {
            // The address is read on every call. With no stored address, latitude and longitude go
            // out as null. hasBestSellers and schedulingTime are always sent as null.
            val currentAddress = sessionRepository.getAddress()
            checkNotNull(groceriesApi.getMerchantMenu(
                uuid = merchantId,
                hasBestSellers = null,
                latitude = currentAddress?.latitude,
                longitude = currentAddress?.longitude,
                schedulingTime = null
            )) { "empty body" }
        }
}
