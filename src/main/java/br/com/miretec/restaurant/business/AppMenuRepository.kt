/*
 * Serves a restaurant's menu as categories of items, reading the local menu tables first and
 * fetching from the network when they are empty or a refresh is forced. getRestaurantMenu checks
 * the stored menu, then fetchMenu picks one of three remote endpoints. It falls back to the
 * merchant menu data source when a call yields neither data nor an OK status, or fails without a
 * connection error. Successful responses are written through saveMenu and, in most cases, read
 * back from the DAO before being emitted with highlights merged in. getRestaurantMenuWithFilter
 * works only on menus that have already been stored.
 */
package br.com.miretec.restaurant.business

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.webservice.response.MoshiResponseStatus
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import app.basket.state.BasketSnapshot
import app.restaurant.menu.RestaurantItemMenuApi
import app.database.dao.MenuDao
import app.database.dao.RestaurantDao
import app.ui.Clock2
import dispatchers.DispatcherProvider
import errors.ErrorModel
import featureflag.FeatureFlagService
import app.binding.providers.GroceriesABTestingService
import app.binding.providers.GroceriesFeatureFlagService2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import br.com.miretec.restaurant.business.MenuRepository
import menuconfig.CatalogRecommendationExperiment
import pe1.MerchantMenuRemoteConfigService
import app.menu.mapping.MenuCategoryModelMapper
import app.menu.mapping.MenuEntityMapper
import app.injection.delivery.MenuHighlightsMerger
import merchant.MerchantMenu
import app.menu.mapper.RestaurantMenuRepository
import app.faster.AlviViaValues
import br.com.miretec.core.resource.Resource
import app.result2.Result2
import address3.SessionRepository2

/**
 * Implements MenuRepository; every collaborator is injected and the class keeps no mutable state
 * of its own, so each call depends only on the DAOs, the session and remote configuration at that
 * moment.
 */
class AppMenuRepository(
    private val restaurantDao: RestaurantDao,
    private val categoryMenuDao: MenuDao,
    private val restaurantService: RestaurantService,
    private val catalogItemService: RestaurantItemMenuApi,
    private val sessionRepository: SessionRepository2,
    private val featureFlagService: FeatureFlagService,
    private val backendEventsUseCases: ErrorReporter,
    private val merchantMenuRemoteDataSource: RestaurantMenuRepository,
    private val menuNormalizerService: MenuHighlightsMerger,
    private val dispatcherProvider: DispatcherProvider,
    private val dateProvider: Clock2,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val menuCategoryResponseToMenuCategoryModelMapper: MenuCategoryModelMapper,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val remoteConfigService: AlviViaValues,
    private val menuRemoteConfigService: MerchantMenuRemoteConfigService,
    private val menuCategoryResponseToEntityMapper: MenuEntityMapper,
    private val catalogItemRemoteConfigService: BasketSnapshot
) : MenuRepository {
    /**
     * Item ids are used only when the merchant-id search flag is on and the id list has at least
     * one entry. A null or empty list falls back to text search, so the flag on with no ids still
     * filters by filterQuery.
     */
    private fun filterMenuCategories(
        isMerchantIdOnSearchEnabled: Boolean,
        filterItemsId: List<String>?,
        filterQuery: String,
        menuCategoriesDb: List<MenuCategoryModel>
    ): List<MenuCategoryModel> {
        return if (isMerchantIdOnSearchEnabled && !filterItemsId.isNullOrEmpty()) {
            filterByItemIds(menuCategoriesDb, filterItemsId)
        } else {
            filterByQuery(menuCategoriesDb, filterQuery)
        }
    }

    /**
     * Keeps every item of a category whose name contains the query, otherwise only items whose
     * description or details contain it, all ignoring case. For example, query "veg" keeps all
     * items under a category named "Vegan" but only matching items elsewhere. An empty query
     * matches every name, so each category with at least one item is returned.
     */
    private fun filterByQuery(
        menuCategoriesModel: List<MenuCategoryModel>,
        filterQuery: String
    ): List<MenuCategoryModel> = menuCategoriesModel.mapNotNull { categoryModel ->
        val items = if (categoryModel.menuCategoryEntity.name.contains(filterQuery, ignoreCase = true)) {
            categoryModel.menuItems
        } else {
            // A null description or details counts as no match, because the safe call yields null
            // and only true passes the comparison.
            categoryModel.menuItems.filter { itemModel ->
                itemModel.menuItemEntity.description?.contains(
                    filterQuery, ignoreCase = true
                ) == true || itemModel.menuItemEntity.details?.contains(
                    filterQuery, ignoreCase = true
                ) == true
            }
        }
        // Categories left with no items are dropped by mapNotNull rather than returned empty.
        if (items.isEmpty()) {
            null
        } else {
            // A new model is built, leaving the list read from the DAO unaltered; it holds the
            // same category entity and the narrowed item list.
            MenuCategoryModel().apply {
                menuCategoryEntity = categoryModel.menuCategoryEntity
                menuItems = items
            }
        }
    }

    /**
     * Keeps items whose code equals one of the given ids exactly, case included, and drops
     * categories left empty; here the parameter named filterQuery is the id list.
     */
    private fun filterByItemIds(
        menuCategoriesModel: List<MenuCategoryModel>,
        filterQuery: List<String>
    ): List<MenuCategoryModel> = menuCategoriesModel.mapNotNull { categoryModel ->
        val items = categoryModel.menuItems.filter { itemModel ->
            filterQuery.contains(itemModel.menuItemEntity.code)
        }
        if (items.isEmpty()) {
            null
        } else {
            MenuCategoryModel().apply {
                menuCategoryEntity = categoryModel.menuCategoryEntity
                menuItems = items
            }
        }
    }

    /**
     * Picks a remote source for the menu and turns its outcome into a Result2. Only a connection
     * error becomes a Failure here; every other NetworkException, and any response without data
     * and without an OK status, goes to fetchRestaurantMenu, whose result is returned as is.
     * Exceptions of other types are not caught and reach the caller.
     */
    private suspend fun fetchMenu(
        restaurantUuid: String,
        schedulingTime: Long?,
        menuItemCode: String?,
        isScheduledContext: Boolean,
        isMarket: Boolean,
        catalogGroup: String?,
        orderingItemsTicoEnabledConfig: String?,
        isBraneRen: Boolean?
    ): Result2<RestaurantMenuResponse?, ErrorModel> {
        // Read once before the try so the same address feeds the chosen endpoint and the fallback;
        // a null address sends null latitude and longitude.
        val currentAddressEntity = sessionRepository.getCurrentAddress()

        try {
            // Branches are tried in order, so an item code in a scheduled context with the
            // dish-by-code flag on wins even for a market restaurant.
            val response = when {
                menuItemCode != null &&
                    (isScheduledContext && featureFlagService.isDishByItemCodeApiEnabled()) -> {
                    catalogItemService.getRestaurantItemMenu(restaurantUuid, menuItemCode).response
                }

                // Markets use the catalog endpoint; categoryItemsSize is sent only when both the
                // groceries A/B test and the groceries flag are on, otherwise null.
                isMarket -> {
                    val categoryItemsCount = if (shouldRequestWithCategoryItemsSize()) {
                        remoteConfigService.getMaxGroceriesCarouselItems()
                    } else {
                        null
                    }

                    restaurantService.fetchRestaurantCatalogDefault(
                        restaurantUuid = restaurantUuid,
                        categoryItemsSize = categoryItemsCount,
                        latitude = currentAddressEntity?.latitude,
                        longitude = currentAddressEntity?.longitude,
                        schedulingDate = schedulingTime,
                        orderingItemsTicoEnabledConfig = orderingItemsTicoEnabledConfig,
                        isBraneRen = isBraneRen
                    ).response
                }

                else -> {
                    // Null when the carousel V2 config is off, which makes the variant, cohort and
                    // solution type all null in the request.
                    val experiment = getCatalogRecommendationCarouselExperiment()

                    restaurantService.fetchRestaurantMenuWithRecommendations(
                        restaurantUuid = restaurantUuid,
                        latitude = currentAddressEntity?.latitude,
                        longitude = currentAddressEntity?.longitude,
                        schedulingDate = schedulingTime,
                        catalogGroup = catalogGroup,
                        itemVariant = experiment?.getRecommendationVariant(),
                        itemCohort = experiment?.getRecommendationCohort(),
                        itemSolutionType = experiment?.getRecommendationSource()
                    ).response
                }
            }
            val restaurantMenuResponse = response.data

            // Without data and without an OK status, the merchant menu data source is used instead
            return if (restaurantMenuResponse == null && response.code != MoshiResponseStatus.Ok.code) {
                fetchRestaurantMenu(restaurantUuid, schedulingTime, currentAddressEntity)
            } else {
                // A null body with an OK status still counts as success, so getRestaurantMenu
                // receives Success(null); saveMenu then writes nothing and the default path emits
                // whatever the DAO already holds.
                Result2.Success(restaurantMenuResponse)
            }
        } catch (networkException: NetworkException) {
            // Connection errors return at once without the fallback; other network errors leave
            // the catch and reach the fallback call below.
            if (networkException.isConnectionError) {
                return Result2.Failure(
                    ErrorModel.NetworkError(
                        networkException.code.httpCode,
                        networkException.message,
                        codeInner = networkException.code.body?.code,
                        messageInner = networkException.code.body?.message,
                        causeName = networkException.causeName,
                        causeMessage = networkException.message,
                        isConnectionError = networkException.isConnectionError
                    )
                )
            }
        }

        return fetchRestaurantMenu(restaurantUuid, schedulingTime, currentAddressEntity)
    }

    private suspend fun getCatalogRecommendationCarouselExperiment(): CatalogRecommendationExperiment? {
        return if (menuRemoteConfigService.isCatalogRecommendationCarouselV2Enabled()) {
            menuRemoteConfigService.getCatalogRecommendationCarouselExperiment()
        } else {
            null
        }
    }

    /**
     * Calls the merchant menu data source with addMerchant set. A non-null schedulingTime marks
     * the merchant as scheduled and becomes the selected time as a Calendar; null means not
     * scheduled and the current time from dateProvider.
     */
    private suspend fun fetchRestaurantMenu(
        restaurantUuid: String,
        schedulingTime: Long?,
        addressEntity: AddressEntity?
    ) = merchantMenuRemoteDataSource.fetchRestaurantMenu(
        restaurantUuid = restaurantUuid,
        addMerchant = true,
        latitude = addressEntity?.latitude,
        longitude = addressEntity?.longitude,
        isScheduledMerchant = schedulingTime != null,
        selectedDateTime = schedulingTime?.let {
            Calendar.getInstance().apply { timeInMillis = it }
        } ?: dateProvider.getNow()
    )

    /**
     * Writes a response into the menu tables; a null response writes nothing. A missing menu
     * becomes an empty list, and highlights become an empty list when absent or a one-element list
     * otherwise, before mapping into entities.
     */
    private fun saveMenu(response: RestaurantMenuResponse?, restaurantUuid: String) {
        response ?: return
        val menu = response.menu.orEmpty()

        val highlights =
            response.highlights?.let { listOf(it) }.orEmpty()

        val entities = menuCategoryResponseToEntityMapper.mapMenu(restaurantUuid, menu, highlights)

        // An SQLException is reported under BBX_RV1 and not rethrown, so the caller goes on and
        // reads whatever the tables hold.
        try {
            categoryMenuDao.insertMenu(
                restaurantUuid,
                entities.menuCategories,
                entities.menuItems,
                entities.menuItemComplements,
                entities.menuItemComplementOptions,
                entities.productTags,
                entities.scalePrices
            )
        } catch (exception: SQLException) {
            backendEventsUseCases.appErrorReport(
                BackendErrorCode.BBX_RV1,
                exception.javaClass.simpleName,
                exception.message
            )
        }
    }

    /**
     * Both checks must pass; && skips the flag query when the A/B test is off.
     */
    private suspend fun shouldRequestWithCategoryItemsSize(): Boolean {
        return groceriesABTestingService.isGroceriesTestEnabled() &&
            groceriesFeatureFlagService.isEnabled()
    }

    /**
     * Emits loading, then a success or an error. With forceRefresh false and a non-empty stored
     * menu, that menu is emitted and the network is not called; otherwise fetchMenu runs and its
     * result decides the path.
     */
    override fun getRestaurantMenu(
        restaurantUuid: String,
        forceRefresh: Boolean,
        schedulingTime: Long?,
        menuItemCode: String?,
        isScheduledContext: Boolean,
        catalogGroup: String?,
        isBraneRen: Boolean?
    ): LiveData<Resource<List<MenuCategoryModel>>> = liveData {
        emit(Resource.loading())

        // DAO reads and remote calls run on the IO dispatcher, and emit is called from inside this
        // block.
        withContext(dispatcherProvider.ioDispatcher) {
            // A missing restaurant row makes isMarket false and the tags empty, so the non-market
            // path is taken.
            val restaurantResult = restaurantDao.getRestaurant(restaurantUuid)
            val restaurantEntity = restaurantResult?.restaurantEntity
            val isMarket = restaurantEntity?.isMarket == true
            val restaurantTags = restaurantEntity?.tags.orEmpty()
            // Lazy so that a forced refresh, which short-circuits the check below, never queries
            // the stored menu.
            val restaurantMenuDb: Lazy<List<MenuCategoryModel>> = lazy {
                categoryMenuDao.getRestaurantMenuByUuid(restaurantUuid)
            }

            if (!forceRefresh && restaurantMenuDb.value.isNotEmpty()) {
                // Highlights are read separately with the argument 1 and merged into the menu by
                // mergeHighlights.
                val highlightsMenuDb = categoryMenuDao.getRestaurantMenuHighlightsByUuid(
                    restaurantUuid,
                    1
                )

                emit(
                    Resource.success(
                        menuNormalizerService.mergeHighlights(
                            restaurantMenuDb.value, highlightsMenuDb, isMarket
                        )
                    )
                )
                // Leaves the IO block, which ends the builder without a fetch.
                return@withContext
            }

            // Passed unchanged to fetchMenu, where only the market endpoint uses it.
            val orderingItemsTicoEnabledConfig = catalogItemRemoteConfigService.couponCode
            val menuResult = fetchMenu(
                restaurantUuid,
                schedulingTime,
                menuItemCode,
                isScheduledContext,
                isMarket,
                catalogGroup,
                orderingItemsTicoEnabledConfig,
                isBraneRen
            )

            when (menuResult) {
                is Result2.Success -> {
                    val response = menuResult.value
                    // Non-market restaurants, or markets while the groceries flag is off, save
                    // first and then emit what the DAO returns, so the result reflects the stored
                    // rows including highlights.
                    if (!isMarket || !groceriesFeatureFlagService.isEnabled()) {
                        saveMenu(response, restaurantUuid)

                        val normalMenu = categoryMenuDao.getRestaurantMenuByUuid(
                            restaurantUuid
                        )
                        val highlights = categoryMenuDao.getRestaurantMenuHighlightsByUuid(
                            restaurantUuid,
                            1
                        )

                        emit(
                            Resource.success(
                                menuNormalizerService.mergeHighlights(
                                    normalMenu, highlights, isMarket
                                )
                            )
                        )
                    } else {
                        // With the groceries flag on, a market's menu is mapped straight from the
                        // response with the restaurant tags and no highlights, emitted first and
                        // saved afterwards; a null response yields an empty category list and
                        // saves nothing.
                        val normalMenu = menuCategoryResponseToMenuCategoryModelMapper
                            .mapCategories(
                                response?.menu.orEmpty(),
                                restaurantUuid,
                                tags = restaurantTags
                            )

                        val normalizedMenu = menuNormalizerService.mergeHighlights(
                            normalMenu, emptyList(), isMarket
                        )

                        emit(Resource.success(normalizedMenu))
                        saveMenu(response, restaurantUuid)
                    }
                }

                is Result2.Failure -> {
                    // The failure's class name and message are reported under BBX_RV1 before the
                    // error resource is emitted without arguments.
                    backendEventsUseCases.appErrorReport(
                        BackendErrorCode.BBX_RV1,
                        menuResult.value.javaClass.simpleName,
                        menuResult.value.errorMessage()
                    )
                    emit(Resource.error())
                }
            }
        }
    }

    /**
     * Filters only the stored menu, never the network, on the default dispatcher; it always
     * returns Success, with the query kept beside the filtered categories in MerchantMenu.
     */
    override suspend fun getRestaurantMenuWithFilter(
        restaurantUuid: String,
        filterQuery: String,
        filterItemsId: List<String>,
        isMerchantIdOnSearchEnabled: Boolean
    ): Result2<MerchantMenu, ErrorModel> = withContext(Dispatchers.Default) {
        val restaurantMenuDb = categoryMenuDao.getRestaurantMenuByUuid(restaurantUuid)
        val menuFiltered = filterMenuCategories(
            isMerchantIdOnSearchEnabled,
            filterItemsId, filterQuery, restaurantMenuDb
        )

        return@withContext Result2.Success(MerchantMenu(menuFiltered, filterQuery))
    }

}
