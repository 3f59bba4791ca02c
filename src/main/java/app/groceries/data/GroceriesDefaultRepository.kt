/*
 * Implements ShoppingListRepository by choosing, on each call, between a local store and remote
 * services according to the shopping-list migration flag. It also serves product recommendation
 * aisles and merchant category items from the remote source. While the flag is on, reading lists
 * first pushes every local list to the server and deletes the local copies once the sync succeeds,
 * so local lists move to the server before remote lists are read. Remote results arrive as Result2
 * values: orNetworkError turns null bodies and null errors into failures, and the injected mapper
 * classes turn responses into app models. The checkout and rename flows both find the list, join
 * its EAN codes into one comma string, and ask the remote source for the matching items.
 */
package app.groceries.data

import br.com.miretec.groceries.data.api.response.RecommendationItemsResponse
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest
import br.com.miretec.groceries.data.response.ShoppingListRequest
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import app.model.CategoryItemsMapper
import app.model.MenuCategoryMapper
import app.groceries.model.MenuCategoryItems
import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.groceries.model.ViewState
import app.cards.model.MerchantListCardModel
import app.ui.model.MerchantItemModel
import app.binding.providers.GroceriesFeatureFlagService
import app.groceries.mapper3.MerchantCategoryItemsMapper
import app.groceries.mapper3.ShoppingListEntityMapper
import app.groceries.mapper3.ShoppingListModelUpdater
import app.groceries.mapper3.ShoppingListRequestMapper
import app.groceries.mapper3.ShoppingListResponseConverter
import app.groceries.mapper3.ShoppingListResponseMapper2
import app.groceries.mapper3.ShoppingListsResponseListMapper
import app.groceries.mapper3.ShoppingListsSyncRequestMapperContract
import app.result2.Result2
import app.result2.fold
import app.result2.Result2.Failure
import app.result2.Result2.Success
import dispatchers.DispatcherProvider
import lanvito.featureflag.FeatureFlagService
import groceries.menu.datasource.GroceriesLocalDataSource
import groceries.menu.datasource.GroceriesRemoteDataSource
import groceries.menu.datasource.ShoppingListRemoteDataSource
import kotlinx.coroutines.withContext
import errors.ErrorModel
import shoppinglist.ShoppingListRepository

/**
 * Holds no mutable state of its own; every result comes from the injected data sources, mappers
 * and the two flag services, and the flags are queried anew on every call rather than cached here.
 */
internal class GroceriesDefaultRepository(
    private val remoteSource: GroceriesRemoteDataSource,
    private val categoryItemsMapper: MerchantCategoryItemsMapper,
    private val menuItemMapper: CategoryItemsMapper,
    private val shoppingListMapper: ShoppingListModelUpdater,
    private val shoppingListResponseMapper: ShoppingListRequestMapper,
    private val shoppingListCheckoutItemModelMapper: ShoppingListResponseConverter,
    private val groceriesLocalDataSource: GroceriesLocalDataSource,
    private val dispatchers: DispatcherProvider,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService,
    private val entityToShoppingListToModel: ShoppingListEntityMapper,
    private val shoppingListRemoteDataSource: ShoppingListRemoteDataSource,
    private val shoppingListRemoteModelToShoppingListModelMapper: ShoppingListsResponseListMapper,
    private val shoppingListsResponseV2ToShoppingListModelMapper: ShoppingListResponseMapper2,
    private val shoppingListModelToSyncShoppingListRequest: ShoppingListsSyncRequestMapperContract,
    private val menuItemResponseToMenuCategoryItemsMapper: MenuCategoryMapper,
    private val lanviToFeatureFlagService: FeatureFlagService
) : ShoppingListRepository {

    /**
     * With the remote flag off the count comes from the local store; with it on, the count is the
     * number of remote lists, and a failed fetch reads as 0 instead of an error.
     */
    override suspend fun getItemCount(): Int {
        if (!isRemoteShoppingEnabled()) return groceriesLocalDataSource.getShoppingListCount()
        return when (val shoppingListsResult = shoppingListRemoteDataSource.getShoppingLists()) {
            is Success -> shoppingListsResult.value.size
            is Failure -> 0
        }
    }
    override suspend fun getShoppingLists(): List<ShoppingListModel> {
        val shoppingLists = mutableListOf<ShoppingListModel>()

        if (!isRemoteShoppingEnabled()) return groceriesLocalDataSource.getShoppingList()

        // Runs before every remote read while the flag is on, so any lists still stored locally
        // are uploaded and removed before the server lists are fetched.
        migrateLocalListToRemoteList()

        val remoteShoppingLists = getRemoteShoppingLists()
        // A failed remote fetch is dropped silently, so the caller gets an empty list rather than
        // an error.
        if (remoteShoppingLists is Success) shoppingLists.addAll(remoteShoppingLists.value)

        return shoppingLists
    }
    override suspend fun updateShoppingList(
        shoppingListId: String,
        description: String
    ): Result2<Boolean, ShoppingListState> = when (isRemoteShoppingEnabled()) {
        true -> deleteShoppingList(description)
        false -> deleteShoppingListAndItems(shoppingListId)
    }

    /**
     * Aisle types other than RECOMMENDATION call getRecommendationItems with the category name,
     * sending a null name as an empty string, and map the body with mapAisleItemsResponse.
     */
    override suspend fun addItemsFromCatalog(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        aisleType: ProductSuggestionType,
        latitude: Double,
        longitude: Double,
        categoryName: String?,
        isLanviTo: Boolean
    ): Result2<RecommendedAisle, ErrorModel> = when (aisleType) {
        // The sponsored flag picks the source: off goes straight to content-page recommendations,
        // on tries sponsored items first, which fall back to recommendations when they come back
        // empty.
        ProductSuggestionType.RECOMMENDATION -> {
            if (!isSponsoredItemsEnabled())
                getRecommendationFromRemote(
                    merchantId,
                    catalogItemUUIDs,
                    latitude,
                    longitude,
                    isLanviTo
                )
            else
                getRemoteSponsoredItems(merchantId, latitude, longitude, catalogItemUUIDs)
        }

        else ->
            remoteSource.getRecommendationItems(
                merchantId,
                catalogItemUUIDs,
                longitude,
                latitude,
                categoryName.orEmpty()
            )
                .orNetworkError()
                .mapSuccess { response -> mapAisleItemsResponse(response, merchantId, aisleType) }
    }

    /**
     * Keeps only the merchants of the first MerchantListCardModel in the first section. A null
     * list, no sections or no such card gives an empty list, and any failure is reported as
     * ViewState.Loading.
     */
    override suspend fun getStoreOffers(
        id: String,
        latitude: Double,
        longitude: Double,
        listId: String
    ): Result2<List<MerchantItemModel>, ViewState> = remoteSource.getShoppingListItemsByListId(
        id,
        latitude,
        longitude,
        listId
    )
        .mapSuccess { listOfSections ->
            listOfSections?.firstOrNull()
                ?.cards
                ?.filterIsInstance<MerchantListCardModel>()
                ?.firstOrNull()
                ?.merchants
                .orEmpty()
        }
        .fold(
            { Success(it) },
            { Failure(ViewState.Loading) }
        )

    override suspend fun shareShoppingList(
        merchantUuid: String,
        shoppingListModel: ShoppingListModel
    ): Result2<String, ShoppingListState> {

        // Codes are sent comma-separated with every space stripped
        val joinedEans = shoppingListModel.itemsList
            .mapNotNull { it.eanCode }
            .joinToString()
            .replace(" ", "")

        // A missing body or a null error counts as a network failure and is reported as
        // ShoppingListState.Failure; on success the matched items go to persistShoppingList.
        return when (val responseStatus =
            remoteSource.getShoppingListItemsByEans(merchantUuid, joinedEans).orNetworkError()) {
            is Success -> persistShoppingList(responseStatus.value, shoppingListModel)
            is Failure -> Failure(ShoppingListState.Failure)
        }
    }

    private suspend fun persistShoppingList(
        shoppingListResponse: ShoppingListResponse,
        shoppingListModel: ShoppingListModel
    ): Result2<String, ShoppingListState> = when (isRemoteShoppingEnabled()) {
        true -> {
            val shoppingListRequest =
                shoppingListResponseMapper.toShoppingListRequest(
                    shoppingListResponse,
                    shoppingListModel
                )

            // An empty id means the list has never been stored remotely, so it is created; any
            // other id edits the existing remote list with that id.
            if (shoppingListModel.id.isEmpty()) createRemoteShoppingList(shoppingListRequest)
            else
                editRemoteShoppingList(
                    shoppingListModel.id,
                    shoppingListRequest
                )
        }

        // Local storage merges the response into the model and saves it; a model left with no
        // items is rejected with ShoppingListState.Empty and nothing is written.
        false -> saveShoppingList(shoppingListMapper.updateModel(shoppingListResponse, shoppingListModel))
    }

    private fun isSponsoredItemsEnabled() = groceriesFeatureFlagService.isGroceriesSponsoredItemsAisleEnabled()
    private fun isRemoteShoppingEnabled() = groceriesFeatureFlagService.isShoppingListMigrationEnabled()

    /**
     * When the sponsored response has no items, the recommendation call runs with isLanviTo false,
     * so no LanviTo id is sent. A failed sponsored call is returned as is, without trying
     * recommendations.
     */
    private suspend fun getRemoteSponsoredItems(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        catalogItemUuids: List<String>
    ): Result2<RecommendedAisle, ErrorModel> =
        remoteSource.getSponsoredItems(merchantId, longitude, latitude)
            .orNetworkError()
            .fold(
                success = { response ->
                    if (response.items.isEmpty())
                        getRecommendationFromRemote(
                            merchantId,
                            catalogItemUuids,
                            latitude,
                            longitude,
                            false
                        )
                    else
                        Success(mapRecommendationResponse(response, merchantId, ProductSuggestionType.SPONSORED))
                },
                failure = { Failure(it) }
            )

    private suspend fun getRecommendationFromRemote(
        merchantId: String,
        catalogItemUuids: List<String>,
        latitude: Double,
        longitude: Double,
        isLanviTo: Boolean
    ): Result2<RecommendedAisle, ErrorModel> {
        // Null unless the caller asked for LanviTo and the LanviTo flag is on; a null id is sent
        // as an empty string.
        val lanviToId = resolveLanviToId(isLanviTo)

        val itemsResponse = remoteSource.getContentPageRecommendations(
            merchantId,
            catalogItemUuids,
            longitude,
            latitude,
            lanviToId.orEmpty()
        ).orNetworkError()

        return itemsResponse.fold(
            success = { response ->
                Success(mapRecommendationResponse(response, merchantId, ProductSuggestionType.RECOMMENDATION))
            },
            failure = { error -> Failure(error) }
        )
    }

    /**
     * Any non-success result, whatever its error, becomes ErrorModel.NetworkError, so callers
     * cannot tell failure causes apart.
     */
    suspend fun getRemoteShoppingLists(): Result2<List<ShoppingListModel>, ErrorModel> =
        when (val result = shoppingListRemoteDataSource.getShoppingLists()) {
            is Success -> Success(shoppingListRemoteModelToShoppingListModelMapper.mapFrom(result.value))
            else -> Failure(ErrorModel.NetworkError())
        }

    /**
     * A request with null or no items fails here without any network call.
     */
    private suspend fun createRemoteShoppingList(
        shoppingListRequest: ShoppingListRequest
    ): Result2<String, ShoppingListState> =
        if (!shoppingListRequest.items.isNullOrEmpty()) {
            shoppingListRemoteDataSource.createShoppingList(shoppingListRequest)
        } else {
            Failure(ShoppingListState.Failure)
        }

    suspend fun editRemoteShoppingList(
        listId: String,
        shoppingListRequest: ShoppingListRequest
    ): Result2<String, ShoppingListState> =
        when (val result =
            shoppingListRemoteDataSource.editShoppingList(listId, shoppingListRequest)) {
            is Success -> {
                // The edit response value is not used; success reports the given listId back to
                // the caller.
                result.value
                Success(listId)
            }
            is Failure -> Failure(ShoppingListState.Failure)
        }

    /**
     * Returns the remote data source's result unchanged.
     */
    suspend fun deleteShoppingList(
        shoppingListId: String
    ): Result2<Boolean, ShoppingListState> =
        shoppingListRemoteDataSource.deleteShoppingList(shoppingListId)

    /**
     * A null or empty lists collection fails here without calling the server.
     */
    private suspend fun syncShoppingLists(
        syncShoppingListsRequest: SyncShoppingListsRequest
    ): Result2<Boolean, ShoppingListState> =
        if (!syncShoppingListsRequest.lists.isNullOrEmpty()) {
            shoppingListRemoteDataSource.syncShoppingList(syncShoppingListsRequest)
        } else {
            Failure(ShoppingListState.Failure)
        }
    /**
     * Local lists are deleted only after the sync succeeds, so a failed sync leaves them in place
     * to be sent again on the next getShoppingLists call. If the mapper produces no lists,
     * syncShoppingLists fails without a request and nothing is deleted.
     */
    suspend fun migrateLocalListToRemoteList() {

        val localShoppingLists = groceriesLocalDataSource.getShoppingList()

        val syncRequest =
            shoppingListModelToSyncShoppingListRequest.mapFrom(localShoppingLists)

        val syncResult = syncShoppingLists(syncRequest)

        if (syncResult is Success) {
            syncResult.value
            localShoppingLists.forEach {
                // Each local list is looked up again by its description before it is deleted, and
                // the result of each deletion is ignored.
                deleteShoppingListAndItems(it.description)
            }
        } else return
    }
    /**
     * Runs on the IO dispatcher. A description with no stored list yields
     * Failure(ShoppingListState.Loading); otherwise that list is deleted and Success(true) is
     * returned.
     */
    suspend fun deleteShoppingListAndItems(description: String): Result2<Boolean, ShoppingListState> =
        withContext(dispatchers.ioDispatcher) {
            groceriesLocalDataSource.getShoppingListByDescription(description)
                .run {
                    if (this == null) {
                        Failure(ShoppingListState.Loading)
                    } else {
                        groceriesLocalDataSource.deleteShoppingList(this)
                        Success(true)
                    }
                }
        }

    private suspend fun saveShoppingList(
        updatedShoppingListModel: ShoppingListModel
    ): Result2<String, ShoppingListState.Empty> {
        // Checked before saving, so an empty model never reaches the local store.
        if (updatedShoppingListModel.itemsList.isEmpty()) return Failure(ShoppingListState.Empty)
        saveShoppingListLocally(updatedShoppingListModel)
        // Returns the id already on the model; saving does not produce a new one here.
        return Success(updatedShoppingListModel.id)
    }

    suspend fun saveShoppingListLocally(shoppingListModel: ShoppingListModel) {
        groceriesLocalDataSource.saveShoppingListAndItems(shoppingListModel)
    }

    override fun addItemToList(param: ShoppingListDetailsItemsModel) =
        groceriesLocalDataSource.updateItem(param)

    override suspend fun clearItems() =
        groceriesLocalDataSource.clearItemDetailsSession()

    override fun loadItems() =
        groceriesLocalDataSource.getCachedShoppingList()

    override suspend fun refresh() =
        groceriesLocalDataSource.clearSessionPreferences()

    override fun removeItem(param: ShoppingListDetailsItemsModel) =
        groceriesLocalDataSource.addOrUpdateItem(param)

    override suspend fun isSyncPending() =
        groceriesLocalDataSource.isSessionActive()

    override suspend fun hasPendingChanges() =
        groceriesLocalDataSource.isItemDetailsSessionActive()

    override fun observeItems() =
        groceriesLocalDataSource.getShoppingListFlow()

    override fun addItems(items: List<ShoppingListDetailsItemsModel>) =
        groceriesLocalDataSource.addItems(items)

    /**
     * A null current list is returned as an empty collection.
     */
    override fun getCachedItems() =
        groceriesLocalDataSource.getCurrentShoppingList().orEmpty()

    override suspend fun createShoppingList(
        itemsEan: String,
        shoppingListId: String,
        shoppingListDescription: String
    ): Result2<ShoppingListCheckout, ShoppingListState> = withContext(dispatchers.ioDispatcher) {

        // With the flag off the list is found locally by description and mapped; with it on it is
        // found remotely by id. Either miss returns ItemsNotFound before any item request is made.
        val shoppingList =
            if (!isRemoteShoppingEnabled()) {
                groceriesLocalDataSource.getShoppingListByDescription(shoppingListDescription)
                    ?.let(entityToShoppingListToModel::mapFrom)
                    ?: return@withContext Failure(ShoppingListState.ItemsNotFound)
            } else
                getShoppingListById(shoppingListId).getOrNull()
                    ?: return@withContext Failure(ShoppingListState.ItemsNotFound)

        // Items without an EAN are skipped. For EANs "789 1" and "456", joinToString gives "789 1,
        // 456" and stripping spaces gives "7891,456", so spaces inside a code are removed too.
        val joinedEans = shoppingList.itemsList
            .mapNotNull { it.eanCode }
            .joinToString()
            .replace(" ", "")

        // Uses the all-items lookup, with itemsEan as the first argument; a network failure is
        // reported as ItemsNotFound, the same as an empty answer.
        when (
            val responseStatus =
                remoteSource.getAllShoppingListItemsByEans(itemsEan, joinedEans).orNetworkError()
        ) {
            is Success -> {
                val shoppingListResponse = responseStatus.value
                // Succeeds when either available or unavailable items came back, so a list whose
                // items are all unavailable still converts.
                if (shoppingListResponse.hasItems())
                    Success(
                        shoppingListCheckoutItemModelMapper.convert(
                            shoppingListResponse,
                            shoppingList,
                            itemsEan
                        )
                    )
                else
                    Failure(ShoppingListState.ItemsNotFound)
            }

            is Failure -> Failure(ShoppingListState.ItemsNotFound)
        }
    }

    /**
     * True when at least one of the two item collections is non-null and non-empty.
     */
    private fun ShoppingListResponse.hasItems() =
        !this.items.isNullOrEmpty() || !unavailableItems.isNullOrEmpty()

    override suspend fun renameShoppingList(
        itemsEan: String,
        shoppingListId: String,
        shoppingListDescription: String
    ): Result2<ShoppingListCheckout, ShoppingListState> = withContext(dispatchers.ioDispatcher) {

        // Finds the list the same way as createShoppingList, but the later request uses
        // getShoppingListItemsByEans and a network failure is reported as
        // ShoppingListState.Failure.
        val shoppingList =
            if (!isRemoteShoppingEnabled()) {
                groceriesLocalDataSource.getShoppingListByDescription(shoppingListDescription)
                    ?.let(entityToShoppingListToModel::mapFrom)
                    ?: return@withContext Failure(ShoppingListState.ItemsNotFound)
            } else
                getShoppingListById(shoppingListId).getOrNull()
                    ?: return@withContext Failure(ShoppingListState.ItemsNotFound)

        val joinedEans = shoppingList.itemsList
            .mapNotNull { it.eanCode }
            .joinToString()
            .replace(" ", "")

        when (val responseStatus = remoteSource.getShoppingListItemsByEans(itemsEan, joinedEans).orNetworkError()) {
            is Success -> {
                val shoppingListResponse = responseStatus.value
                // Only available items count here; a response holding just unavailable items gives
                // ItemsNotFound.
                if (!shoppingListResponse.items.isNullOrEmpty())
                    return@withContext Success(
                        shoppingListCheckoutItemModelMapper.convert(
                            shoppingListResponse,
                            shoppingList,
                            itemsEan
                        )
                    )
                else return@withContext Failure(ShoppingListState.ItemsNotFound)
            }

            is Failure -> Failure(ShoppingListState.Failure)
        }
    }

    /**
     * Fetches all remote lists and takes the first whose shoppingListId equals id. A failed fetch,
     * null or empty data, or no match all give ItemsNotFound.
     */
    private suspend fun getShoppingListById(id: String): Result2<ShoppingListModel, ShoppingListState> {
        val result = shoppingListRemoteDataSource.getShoppingLists()
        if (result is Success) {
            val data = result.value
            if (!data.isNullOrEmpty()) {
                val shoppingList = data.firstOrNull { it.shoppingListId == id }
                if (shoppingList != null) {
                    return Success(shoppingListsResponseV2ToShoppingListModelMapper.mapFrom(shoppingList))
                }
            }
        }
        return Failure(ShoppingListState.ItemsNotFound)
    }

    /**
     * Maps the items with an empty string as the mapper's second argument and tags the aisle with
     * the given type.
     */
    private fun mapRecommendationResponse(
        menuItemResponse: RecommendationItemsResponse,
        merchantId: String,
        aisleType: ProductSuggestionType
    ): RecommendedAisle =
        menuItemMapper.mapFrom(
            menuItemResponse.items,
            "",
            merchantId,
            aisleType = aisleType
        )

    /**
     * Maps in the same way as mapRecommendationResponse; it is used for aisle types other than
     * RECOMMENDATION.
     */
    private fun mapAisleItemsResponse(
        menuItemResponse: RecommendationItemsResponse,
        merchantId: String,
        aisleType: ProductSuggestionType
    ): RecommendedAisle =
        menuItemMapper.mapFrom(
            menuItemResponse.items,
            "",
            merchantId,
            aisleType = aisleType
        )

    /**
     * A successful call with a null body and a failed call both fall back to loading the
     * merchant's whole menu and picking the category from it, so the first error is never
     * returned.
     */
    suspend fun getMerchantMenuCategoryItems(
        merchantId: String,
        categoryId: String,
        itemsSize: Int,
        itemsPage: Int,
        taxonomy: String,
        recommendationExperimentDetails: String,
        isBraneRen: Boolean?
    ): Result2<MenuCategoryItems, ErrorModel> {
        return when (
            val result = remoteSource.getMerchantCategoryItems(
                merchantId,
                categoryId,
                itemsSize,
                itemsPage,
                taxonomy,
                recommendationExperimentDetails,
                isBraneRen
            )
        ) {
            is Success -> {
                result.value?.let { data ->
                    Success(categoryItemsMapper.mapFrom(data))
                } ?: fallbackMerchantCategoryItems(merchantId, categoryId)
            }
            is Failure ->
                fallbackMerchantCategoryItems(merchantId, categoryId)
        }
    }

    private suspend fun fallbackMerchantCategoryItems(
        merchantUuid: String,
        categoryUuid: String
    ): Result2<MenuCategoryItems, ErrorModel> {
        return when (val categoryResult = remoteSource.getMerchantMenuCategories(merchantUuid)) {
            is Success -> {
                // A null category list is mapped as empty. When the mapper finds no category for
                // categoryUuid, or the call fails, the result is ErrorModel.NetworkError and any
                // original error is dropped.
                menuItemResponseToMenuCategoryItemsMapper.mapCategory(categoryResult.value.orEmpty(), categoryUuid)
                    ?.let { Success(it) }
                    ?: Failure(ErrorModel.NetworkError())
            }
            is Failure -> Failure(ErrorModel.NetworkError())
        }
    }

    /**
     * A remote answer without a body counts as a network error, as a failure without an error does.
     */
    private fun <V> Result2<V?, ErrorModel?>.orNetworkError(): Result2<V, ErrorModel> = fold(
        success = { value -> value?.let { Success(it) } ?: Failure(ErrorModel.NetworkError()) },
        failure = { error -> Failure(error ?: ErrorModel.NetworkError()) }
    )

    private fun resolveLanviToId(isLanviTo: Boolean): String? {
        // The flag is read even when isLanviTo is false. For example, isLanviTo true with the flag
        // off returns null, and both true returns the service's id.
        val lanviToEnabled = lanviToFeatureFlagService.isLanviToEnabled()
        return when {
            isLanviTo && lanviToEnabled -> lanviToFeatureFlagService.getLanviToId()
            else -> null
        }
    }
}
