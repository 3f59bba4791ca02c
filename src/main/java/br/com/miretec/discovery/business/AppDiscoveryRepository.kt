/*
 * Fetches discovery lists, list contents, deep-linked discoveries and dish promotions from the
 * discovery service, and hands each result to callers as a LiveData of Resource that starts in the
 * loading state. For lists and contents, the call runs on the network executor. On success it
 * switches to the disk executor, replaces the stored rows in the discovery DAO and restaurant DAO,
 * and builds the result by reading those rows back. Where the read is a DAO LiveData, it is
 * attached to a MediatorLiveData on the main thread and detached after its first emission. Dish
 * promotions are filtered against merchant menus from the menu repository and collected in a list
 * field shared by all calls of this repository instance.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.Context
import br.com.miretec.R
import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.toDiscoveryEntity
import br.com.miretec.database.entity.discovery.toDiscoveryItemEntity
import br.com.miretec.database.entity.discovery.toDiscoveryMenuItemEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.SimpleDiscoveryModel
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.discovery.data.DiscoveryDao
import br.com.miretec.discovery.data.DiscoveryLists
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.data.RestaurantDao
import br.com.miretec.webservice.response.discovery.DishPromotionResponse
import br.com.miretec.webservice.service.discovery.DiscoveryService
import br.com.miretec.webservice.service.restaurant.RestaurantService
import javax.inject.Inject

/**
 * Repository behind DiscoveryRepository. Every public method returns its MediatorLiveData at once,
 * and later states are posted from executor threads. A service failure or missing data is posted
 * as an error that carries the service message.
 */
class AppDiscoveryRepository @Inject constructor(private val appExecutors: AppExecutors,
                                                 private val discoveryDao: DiscoveryDao,
                                                 private val discoveryService: DiscoveryService,
                                                 private val restaurantDao: RestaurantDao,
                                                 private val apptimizeRemoteService: ApptimizeRemoteService,
                                                 private val sessionManager: SessionManager,
                                                 private val context: Context,
                                                 private val menuRepository: MenuRepository) : DiscoveryRepository {

    /**
     * Markers that a content discovery's name can start with. The match ignores case, and the
     * marker is removed from the stored name.
     */
    companion object {
        private const val NORMEMEX_PREFIX = "###"
        private const val PROMO_PREFIX = "@@@"
        /**
         * Variant sent to the home endpoint when the home-with-promo flag is set.
         */
        private const val HOME_PROMO = "HOME_PROMO"
    }

    /**
     * The returned pair holds the stored discoveries of the chosen category, sorted by position,
     * and the variant string that came back in the service response, which is not necessarily the
     * one sent.
     */
    override fun getHomeDiscoveriesLists(locationId: Long?, latitude: Double?, longitude: Double?, isHomeWithPromo: Boolean, ralreMex: String)
            : LiveData<Resource<Pair<List<CompleteDiscoveryList>, String>>> {
        var variant = ralreMex

        val data = MediatorLiveData<Resource<Pair<List<CompleteDiscoveryList>, String>>>()
        data.value = Resource.loading()

        val discoveryCategory: DiscoveryCategory
        // The promo home always sends HOME_PROMO and stores under the HOME_PROMO category. In this
        // branch the incoming variant is ignored and nothing is saved to the session.
        if (isHomeWithPromo) {
            variant = HOME_PROMO
            discoveryCategory = DiscoveryCategory.HOME_PROMO
        }
        else {
            // With no variant given, it comes from the remote "HomeTestVariant" setting, falling
            // back to the default_home_variant resource string. The chosen value is saved to the
            // session before the request.
            if (ralreMex.isEmpty()) {
                val defaultVariant = context.getString(R.string.default_home_variant)
                variant = apptimizeRemoteService.getString("HomeTestVariant", defaultVariant)
            }
            sessionManager.saveRalreMex(variant)
            discoveryCategory = DiscoveryCategory.HOME
        }
        val shouldSegmentUser = apptimizeRemoteService.getBoolean("ShouldSegmentHomeUser")
        // An empty account uuid is sent as no account at all.
        val accountId = sessionManager.getAccountSync().uuid.takeIf { it.isNotEmpty() }

        appExecutors.networkIO { ->
            val result = discoveryService.homeDiscoveries(accountId, locationId, latitude, longitude, variant, shouldSegmentUser)

            val resultValue = result.data
            val variantValue = resultValue?.second
            if (result.isSuccessful) {
                val discoveryResponseApi = resultValue?.first
                // A successful response with no list is still posted as an error with the service
                // message.
                if (discoveryResponseApi != null) {
                    // Disk work starts by mapping each top-level discovery id to its request id.
                    // If ids repeat, associate keeps the last one. The map is read later when the
                    // lists are assembled.
                    appExecutors.diskIO { ->
                        val requestIds = discoveryResponseApi.associate { it.id to it.requestId }

                        discoveryDao.apply {
                            // Clears the whole category, discoveries and their items, so the
                            // stored home reflects only this response.
                            deleteAllDiscoveries(discoveryCategory)
                            deleteAllDiscoveryItems(discoveryCategory)

                            val discoveryList = discoveryResponseApi.map {
                                // Each top-level discovery is stored under its response id, so its
                                // items and request id link to it; the deletes above must run first
                                // or the stale rows would stay in the category.
                                val discoveryId = it.id
                                it.toDiscoveryEntity(discoveryCategory, discoveryId, it.position)
                            }
                            saveDiscoveriesList(discoveryList)

                            // Also removes items keyed by the incoming discovery ids, even if they
                            // were stored under another category.
                            deleteAllDiscoveryItems(discoveryResponseApi.map { it.id })
                            // A name prefix marks the content type of the discovery and is stripped from the name
                            val discoveryContent = discoveryResponseApi.flatMap { discoveryApi ->
                                discoveryApi.contents?.mapNotNull {
                                    // Nested discoveries inside the contents are stored under
                                    // CONTENT and take the parent's display type. For example,
                                    // "###Burgers" becomes a NORMEMEX entry named "Burgers".
                                    it.discovery?.toDiscoveryEntity(DiscoveryCategory.CONTENT, discoveryApi.displayType)?.let { discoveryEntity ->
                                        when {
                                            // The NORMEMEX marker is checked first. A name such as
                                            // "###@@@X" becomes NORMEMEX with the name "@@@X".
                                            discoveryEntity.name?.startsWith(NORMEMEX_PREFIX, true) == true ->
                                                discoveryEntity.copy(contentType = DiscoveryContentType.NORMEMEX, name = discoveryEntity.name?.removePrefix(NORMEMEX_PREFIX))
                                            discoveryEntity.name?.startsWith(PROMO_PREFIX, true) == true ->
                                                discoveryEntity.copy(contentType = DiscoveryContentType.PROMO, name = discoveryEntity.name?.removePrefix(PROMO_PREFIX))
                                            else -> discoveryEntity
                                        }
                                    }
                                } ?: emptyList()
                            }
                            saveDiscoveriesList(discoveryContent)

                            // Restaurants and menu items embedded in the contents go to their own
                            // tables, so the item rows saved next can be resolved into models when
                            // read back.
                            val restaurants = discoveryResponseApi.flatMap {
                                it.contents?.mapNotNull { content -> content.restaurant } ?: emptyList()
                            }
                            restaurantDao.saveRestaurants(restaurants)

                            val menuItems = discoveryResponseApi.flatMap {
                                it.contents?.mapNotNull { content -> content.menuItem?.toDiscoveryMenuItemEntity() }
                                        ?: emptyList()
                            }
                            saveDiscoveryMenuItems(menuItems)

                            // One item row is built for every content entry, including entries
                            // without a nested discovery, restaurant or menu item. Each row is
                            // keyed to its parent discovery id and the current category.
                            val discoveryItems = discoveryResponseApi.flatMap { discoveryApi ->
                                discoveryApi.contents?.map { it.toDiscoveryItemEntity(discoveryCategory, discoveryApi.id) }
                                        ?: emptyList()
                            }
                            saveDiscoveryItems(discoveryItems)

                            val discoveryDbLiveData = discoveryDao.fetchDiscoveriesList(discoveryCategory)
                            // addSource runs on the main thread. The source is removed inside its
                            // first callback, so only the first database snapshot becomes the
                            // result and later table changes are not forwarded.
                            appExecutors.mainThread { ->
                                data.addSource(discoveryDbLiveData) { discoveriesDb ->
                                    data.removeSource(discoveryDbLiveData)
                                    if (discoveriesDb == null) {
                                        data.postValue(Resource.error())
                                    } else {
                                        // Item models are queried one discovery at a time with
                                        // synchronous DAO calls, so this assembly runs on the disk
                                        // executor.
                                        appExecutors.diskIO {
                                            val discoveries: List<DiscoveryModel> = discoveriesDb.map {
                                                val itemIds = it.items.map { item -> item.di_id }
                                                val items = discoveryDao.fetchDiscoveryItemModels(itemIds)
                                                // Items repeated under the same di_id are collapsed
                                                // to their first occurrence.
                                                DiscoveryModel(
                                                        it.discoveryEntity,
                                                        items.distinctBy { discoveryItemEntity ->
                                                            discoveryItemEntity.discoveryItemEntity.di_id
                                                        })
                                            }
                                            val discoveryLists = discoveries.sortedBy { it.entity.position }
                                                    .map {
                                                        // Each list gets the request id that came with its
                                                        // discovery in the response, or an empty string if
                                                        // the id is not in the map.
                                                        CompleteDiscoveryList(it, requestIds[it.entity.id]
                                                                ?: "")
                                                    }
                                            data.postValue(Resource.success(Pair(discoveryLists, variantValue)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    data.postValue(Resource.error(result.message))
                }
            } else {
                data.postValue(Resource.error(result.message))
            }
        }
        return data
    }

    /**
     * Pages are 1-based with a fixed size of 12, so page 3 asks for offset 24 and limit 12. The
     * posted value wraps every stored DISCOVERY entity, not just the current page.
     */
    override fun getDiscoveriesLists(locationId: Long?, page: Int, latitude: Double?, longitude: Double?)
            : LiveData<Resource<DiscoveryLists>> {

        val discoveryLists = MediatorLiveData<Resource<DiscoveryLists>>()
        discoveryLists.value = Resource.loading()
        appExecutors.networkIO{ ->
            val result = discoveryService.discoveries(DiscoveryService.Filter(locationId, DiscoveryService.Category.DISCOVERY,
                    (page - 1) * 12, 12, latitude, longitude))

            if (result.isSuccessful) {
                val resultValue = result.data
                if (resultValue != null) {
                    appExecutors.diskIO { ->
                        discoveryDao.apply {
                            // Only the first page clears the DISCOVERY category, so each later
                            // page adds its rows to those already stored.
                            if (page == 1) {
                                deleteAllDiscoveries(DiscoveryCategory.DISCOVERY)
                            }
                            val discoveryList = resultValue.third.map {
                                it.toDiscoveryEntity(DiscoveryCategory.DISCOVERY)
                            }
                            saveDiscoveriesList(discoveryList)

                            // Read back once on the main thread with the same one-shot
                            // addSource/removeSource pattern used for the home lists.
                            val discoveryDbLiveData = fetchDiscoveriesList(DiscoveryCategory.DISCOVERY)
                            appExecutors.mainThread {
                                discoveryLists.addSource(discoveryDbLiveData) { list: List<SimpleDiscoveryModel>? ->
                                    discoveryLists.removeSource(discoveryDbLiveData)
                                    if (list == null) {
                                        discoveryLists.postValue(Resource.error())
                                    } else {
                                        // The list is built from the third element of the response
                                        // triple. The first element goes into DiscoveryLists, and
                                        // the second is passed to Resource.success as its extra
                                        // argument.
                                        discoveryLists.postValue(Resource.success(DiscoveryLists(list.map { it.discoveryEntity }, resultValue.first), resultValue.second))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    discoveryLists.postValue(Resource.error(result.message))
                }
            } else {
                discoveryLists.postValue(Resource.error(result.message))
            }
        }
        return discoveryLists
    }

    /**
     * Stores the fetched discovery under the DEEP_LINK category, then posts success from the disk
     * executor once the save call has returned.
     */
    override fun getDiscoveryEntityForDeepLink(discoveryId: String): LiveData<Resource<DiscoveryEntity>> {
        val deeplinkEntity = MediatorLiveData<Resource<DiscoveryEntity>>()
        deeplinkEntity.value = Resource.loading()
        appExecutors.networkIO { ->
            val result = discoveryService.discoveryEntity(discoveryId)
            if (result.isSuccessful) {
                val resultValue = result.data
                if (resultValue != null) {
                    val discoveryEntity = resultValue.toDiscoveryEntity()
                    appExecutors.diskIO {
                        // Only the stored copy has its category changed to DEEP_LINK. The posted
                        // entity keeps the category that the conversion gave it.
                        discoveryDao.saveDiscoveryEntity(discoveryEntity.copy(category = DiscoveryCategory.DEEP_LINK))
                        deeplinkEntity.postValue(Resource.success(discoveryEntity))
                    }
                } else {
                    deeplinkEntity.postValue(Resource.error(result.message))
                }
            } else {
                deeplinkEntity.postValue(Resource.error(result.message))
            }
        }
        return deeplinkEntity
    }

    /**
     * Refreshes the items of one stored discovery. The discovery must already be in the DAO,
     * because its stored category is reused for the new item rows.
     */
    override fun getDiscoveryListContent(id: String, contentType: DiscoveryContentType, locationId: Long?,
                                         selectedFilters: SelectedFilters?, latitude: Double?, longitude: Double?): LiveData<Resource<DiscoveryModel>> {

        val discoveryListContentData = MediatorLiveData<Resource<DiscoveryModel>>()

        discoveryListContentData.value = Resource.loading()

        val accountId = sessionManager.getAccountSync().uuid.takeIf { it.isNotEmpty() }

        // The filter request and the sort option are built on the network thread before the call.
        appExecutors.networkIO().execute {
            // The sort option is translated in light of the content type. With no filters, both
            // sort and filter are sent as null.
            val sort = selectedFilters?.sort?.toServiceSortOption(contentType)
            val filterRequest: DiscoveryService.DiscoveryContentFilter? = selectedFilters?.run {
                val cuisineCodes = cuisines.map { it.code }
                val supportOrderTracking = supportsOrderTracking()
                val paymentMethods = payments.map { it.code }
                val deliveryFeeValue = deliveryFee
                // Delivery fee and delivery time are sent as ranges with only an upper bound, and
                // only when the filter sets a value.
                val feeRange = deliveryFeeValue?.let {
                    RestaurantService.DeliveryFeeRange(max = it)
                }
                val deliveryTimeValue = deliveryTime
                val timeRange = deliveryTimeValue?.let {
                    RestaurantService.DeliveryTimeRange(max = it)
                }
                DiscoveryService.DiscoveryContentFilter(supportOrderTracking, paymentMethods, cuisineCodes, feeRange, timeRange)
            }
            val result = discoveryService.discoveryContent(accountId, id, locationId, sort, filterRequest, latitude, longitude)
            if (result.isSuccessful) {
                val resultValue = result.data
                if (resultValue != null) {
                    // From here on, result is the list of content entries. The service result is
                    // still reachable in the else branches below.
                    val result = resultValue.first
                    appExecutors.diskIO {
                        // Without a stored discovery or category for this id, nothing is written
                        // and an error with no message is posted.
                        val category = discoveryDao.fetchDiscoverySync(id)?.discoveryEntity?.category
                        if (category != null) {
                            discoveryDao.apply {
                                // Old items of this discovery are removed before the new ones are
                                // saved, so the item set matches the response.
                                deleteAllDiscoveryItems(id)

                                val restaurants = result
                                        .mapNotNull { it.restaurant }
                                restaurantDao.saveRestaurants(restaurants)

                                val menuItems = result.mapNotNull {
                                    it.menuItem?.toDiscoveryMenuItemEntity()
                                }
                                saveDiscoveryMenuItems(menuItems)

                                val discoveryItems = result
                                        .map { it.toDiscoveryItemEntity(category, id) }
                                saveDiscoveryItems(discoveryItems)

                                // Synchronous re-read of the discovery with its fresh item rows. A
                                // null here is posted as an error.
                                val discoveryDbLiveData = fetchDiscoverySync(id)
                                if (discoveryDbLiveData != null) {
                                    appExecutors.diskIO {
                                        discoveryDbLiveData.apply {
                                            // The model pairs the stored entity with item models
                                            // looked up by the re-read item ids. Null and the
                                            // response's second element are passed as the
                                            // remaining Resource arguments.
                                            discoveryListContentData.postValue(Resource.success(DiscoveryModel(
                                                    discoveryEntity,
                                                    discoveryDao.fetchDiscoveryItemModels(items.map { it.di_id })
                                            ), null, resultValue.second))
                                        }
                                    }
                                }
                                else {
                                    discoveryListContentData.postValue(Resource.error())
                                }
                            }

                        } else {
                            discoveryListContentData.postValue(Resource.error())
                        }
                    }
                } else {
                    discoveryListContentData.postValue(Resource.error(result.message))
                }
            } else {
                discoveryListContentData.postValue(Resource.error(result.message))
            }
        }

        return discoveryListContentData
    }

    /**
     * Promotions that passed the menu filter. The list is shared by every getDishPromotions call
     * on this instance. It is cleared when a new call starts and grows as merchant menus arrive.
     */
    private val dishPromos = mutableListOf<DishPromotion>()

    /**
     * Posts the promotions whose dish code appears on a merchant menu, each priced from that menu.
     * Results arrive gradually, one dispatch per menu emission, rather than as one final list.
     */
    override fun getDishPromotions(accountId: String?, latitude: Double?, longitude: Double?,
                                   limit: Int, accountUuid: String?, shouldUseAlfred: Boolean): LiveData<Resource<List<DishPromotion>>> {
        val dishPromotion = MediatorLiveData<Resource<List<DishPromotion>>>()
        dishPromos.clear()
        // The loading state is posted rather than set, so it reaches observers asynchronously.
        dishPromotion.postValue(Resource.loading())

        appExecutors.networkIO().execute { ->
            val resultData = discoveryService.getDishPromotions(accountId, latitude, longitude, limit,
                    accountUuid, "CO", shouldUseAlfred)

            if (resultData.isSuccessful) {
                val data = resultData.data
                if (data != null) {
                    // Menus are attached with addSource, so this runs on the main thread. Only the
                    // first promotion for each merchantId is kept to pick which menus to load, and
                    // promotions without a merchantId load none.
                    appExecutors.mainThread { ->
                        val dishPromotions = data.toValue().distinctBy { it.merchantId }
                        // An empty response posts an error. No menu is then observed, so nothing
                        // else follows.
                        if (dishPromotions.isEmpty()) appExecutors.diskIO  {
                            dishPromotion.postValue(Resource.error(resultData.message))
                        }
                        dishPromotions.forEachIndexed { index, it ->
                            it.merchantId?.run {
                                // One menu LiveData per distinct merchant, fetched by merchant id.
                                val merchantDetailLiveData = menuRepository.getRestaurantMenu(this)
                                // The menu is a source of the result, so it is observed only while
                                // the result is; each later menu emission runs this filter again;
                                // the contains check in addDishFilteredDishPromotion keeps repeats
                                // out of the list.
                                dishPromotion.addSource(merchantDetailLiveData) {
                                    val restaurantCategories = it?.data
                                    // A null or empty menu, for instance while it is still
                                    // loading, triggers neither filtering nor dispatch.
                                    if (restaurantCategories?.isNotEmpty() == true) {
                                        // Keep only promotions whose dish is on the merchant's menu, priced from that menu
                                        for (promo in data.toValue()) {
                                            var containsMenuItem: MenuCategoryModel? = null
                                            var unitPrice = ""
                                            for (category in restaurantCategories) {
                                                // Searches category by category and stops at the
                                                // first category whose items include a code equal to
                                                // the dish id.
                                                val menuItem = category.menuItems.firstOrNull { it.menuItemEntity.code == promo.dishId }
                                                // Holds the found item's price as text, such as
                                                // "12.5". It is only used once an item has been
                                                // found, because the loop breaks right after a
                                                // match.
                                                unitPrice = "${menuItem?.menuItemEntity?.unitPrice}"
                                                if (menuItem != null) {
                                                    containsMenuItem = category
                                                    break
                                                }
                                            }
                                            // Results are dispatched after each merchant's menu is
                                            // filtered, and also when the last merchant in the list
                                            // matches something.
                                            val isLastPromo = index == dishPromotions.lastIndex
                                            if (containsMenuItem != null) {
                                                // The stored copy carries the menu price, which the
                                                // response conversion leaves null.
                                                addDishFilteredDishPromotion(promo.copy(unitPrice = unitPrice), dishPromotion, isLastPromo)
                                            }
                                        }
                                        // Dispatches after every processed menu emission, even if
                                        // no promotion matched this menu.
                                        dispatchDishPromotions(dishPromotion)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    dishPromotion.postValue(Resource.error(resultData.message))
                }
            } else {
                dishPromotion.postValue(Resource.error(resultData.message))
            }
        }
        return dishPromotion
    }

    /**
     * Adds a promotion unless an equal one is already collected, then dispatches if asked to.
     * Equality covers unitPrice too, so the same dish priced differently is kept twice.
     */
    private fun addDishFilteredDishPromotion(dishPromotion: DishPromotion, dishPromotionsLiveData: MediatorLiveData<Resource<List<DishPromotion>>>,
                                             dispatchDishPromos: Boolean) {
        if (!dishPromos.contains(dishPromotion)) dishPromos.add(dishPromotion)
        if (dispatchDishPromos) dispatchDishPromotions(dishPromotionsLiveData)
    }

    /**
     * Hands observers the collected promotions as a success, posted from the disk executor.
     */
    private fun dispatchDishPromotions(dishPromotionsLiveData: MediatorLiveData<Resource<List<DishPromotion>>>) {
        val promos = dishPromos.toList()
        appExecutors.diskIO {
            // Posts a copy taken on the calling thread, so later additions and clears do not reach observers.
            dishPromotionsLiveData.postValue(Resource.success(promos))
        }
    }

    /**
     * Converts response promotions to models. percentValue and promoType are renamed, and the unit
     * price stays null until a menu supplies it.
     */
    private fun List<DishPromotionResponse>.toValue() = map {
        DishPromotion(
                geoHash = it.geoHash,
                merchantId = it.merchantId,
                merchantName = it.merchantName,
                cuisineCode = it.cuisineCode,
                cuisine = it.cuisine,
                promotionId = it.promotionId,
                promotionName = it.promotionName,
                dishId = it.dishId,
                imageUrl = it.imageUrl,
                fixedValue = it.fixedValue,
                promoPercentage = it.percentValue,
                promotionType = it.promoType,
                unitPrice = null
        )
    }
}
