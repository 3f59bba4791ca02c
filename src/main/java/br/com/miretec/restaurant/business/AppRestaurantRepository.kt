/*
 * Fetches restaurant data from two remote services, stores it through the restaurant DAO and hands
 * it back as LiveData, as suspend results or as values posted from background work. The LiveData
 * paths build NetworkBoundResource objects that pair a DAO observer on the requested uuid with a
 * network call and a save hook, then start them with load(). The suspend paths map a Result2 and
 * switch to Dispatchers.IO for DAO access. Both merchant-response paths write the restaurant
 * models first and then replace that merchant's delivery methods through saveDeliveryMethods. The
 * slug lookup, the local read and the flag update hand their work to the ThreadDispatcher's
 * network or disk executor and post results rather than setting them.
 */
package br.com.miretec.restaurant.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.database.dao.RestaurantDao
import app.dispatch.ThreadDispatcher
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.catalog.mapper.OpeningHoursCalculator
import app.menu.mapping.MerchantMetadataMapper
import app.menu.mapping.toRestaurantEntity
import app.resource.NetworkBoundResource
import br.com.miretec.core.resource.Resource
import app.restaurant.RestaurantFromSlug
import app.result2.Result2
import app.restaurant.mapper.toDeliveryMethodEntity
import app.restaurant.mapper.toRestaurantModels
import br.com.miretec.database.entity.address.EmbeddedAddress
import br.com.miretec.database.entity.address.EmbeddedLocation
import br.com.miretec.database.entity.restaurant.sortIntervalsWithFirstAvailableAsRecommended
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.data.AddressMarketplaceResponse
import br.com.miretec.restaurant.data.RestaurantExtraResponseMarketplace
import br.com.miretec.restaurant.data.RestaurantExtraService
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse
import config.flavor.FlavorConfig
import dish.card.session.DishCardSessionStorage
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import errors.ErrorModel
import repository.RestaurantRepository
import pe1.MerchantMenuFeatureFlags

/**
 * Holds no mutable state of its own, so every cached value lives in restaurantDao or
 * restaurantPreferences and concurrent calls meet only at those stores.
 */
internal class AppRestaurantRepository(
    private val appExecutors: ThreadDispatcher,
    private val restaurantService: RestaurantService,
    private val restaurantExtraService: RestaurantExtraService,
    private val restaurantDao: RestaurantDao,
    private val restaurantPreferences: DishCardSessionStorage,
    private val backendEventsUseCases: ErrorReporter,
    private val merchantMetadataMapper: MerchantMetadataMapper,
    private val babel: FlavorConfig,
    private val toOpeningHourEntityMapper: OpeningHoursCalculator,
    private val merchantMenuFeatureFlagService: MerchantMenuFeatureFlags,
) : RestaurantRepository {

    /**
     * Emitted values come from the DAO observer on uuid, so a network result reaches callers only
     * through the rows saveCallResult writes.
     */
    override fun getRestaurantByUuidMarketplace(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        forceNetwork: Boolean,
        extra: String?
    ): LiveData<Resource<RestaurantModel>> {
        return object :
            NetworkBoundResource<RestaurantModel, MerchantsResponse>(appExecutors) {
            /**
             * Stores the restaurant models and then replaces the delivery methods keyed by the
             * response's own id.
             */
            override fun saveCallResult(item: MerchantsResponse, persistedItem: RestaurantModel?) {
                restaurantDao.saveRestaurants(
                    listOf(item).toRestaurantModels()
                )
                saveDeliveryMethods(item)
            }

            /**
             * Failures are reported at warning level only, and the message argument is not
             * forwarded to the reporter.
             */
            override fun onFetchFailed(message: String?) {
                backendEventsUseCases.appErrorReport(
                    BackendErrorCode.BBX_RV3,
                    severity = ErrorSeverity.WARNING
                )
            }

            override fun loadFromDb(): LiveData<RestaurantModel?> {
                return restaurantDao.observeRestaurant(uuid)
            }

            /**
             * The language comes from the flavor config, and extra is passed on as actionOrigin.
             */
            override fun createCall(): WebServiceResponse<MerchantsResponse> {
                return restaurantService.fetchRestaurantByUuidMarketPlace(
                    uuid,
                    latitude,
                    longitude,
                    zipCode,
                    babel.language,
                    forceNetwork,
                    actionOrigin = extra
                )
            }
        }.load()
    }

    override fun getRestaurantSummary(
        slug: String,
        retryOnError: Boolean
    ): MutableLiveData<Resource<RestaurantFromSlug>> {
        // Loading is posted before the fetch is scheduled, but postValue delivers on the main
        // thread, so a fast response may replace it before any observer sees it.
        val result: MutableLiveData<Resource<RestaurantFromSlug>> = MutableLiveData()

        result.postValue(Resource.loading())

        appExecutors.runOnNetwork {
            val response = restaurantExtraService.fetchBySlug(slug, false)
            val restaurant = response.data
            // Success needs both the success flag and a non-null body, and either one missing
            // posts an error carrying the response message.
            if (response.isSuccessful && restaurant != null) {
                // The response is mapped to an entity only to read the five summary fields, and
                // nothing is written to the database on this path.
                val restaurantEntity = restaurant.toRestaurantEntity(
                    merchantMetadata = restaurant.metadata?.let { merchantMetadataMapper.mapFrom(it) }
                )
                result.postValue(
                    Resource.success(
                        RestaurantFromSlug(
                            uuid = restaurantEntity.uuid,
                            name = restaurantEntity.name,
                            description = restaurantEntity.description,
                            headerUrl = restaurantEntity.headerUrl,
                            isMarket = restaurantEntity.isMarket()
                        )
                    )
                )
            } else {
                result.postValue(Resource.error(response.message))
            }
        }

        return result
    }

    override suspend fun getRestaurantByUuidMarketplaceSuspend(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean,
        updateMerchantLocal: Boolean
    ): Result2<RestaurantModel?, ErrorModel.NetworkError> {
        // mapSuccess runs the database block only for successful calls, and failures become
        // ErrorModel.NetworkError with the HTTP code and message.
        val result = restaurantService.fetchRestaurantByUuidMarketPlaceSuspend(
            uuid,
            latitude,
            longitude,
            zipCode,
            babel.language,
            retryOnError
        ).mapSuccess { response ->
            // Switch to IO context for database operations
            withContext(Dispatchers.IO) {
                // When updateMerchantLocal is false the stored row is returned unchanged, which is
                // null if this merchant was never saved.
                if (updateMerchantLocal) {
                    restaurantDao.saveRestaurants(
                        listOf(response).toRestaurantModels()
                    )
                    saveDeliveryMethods(response)
                }

                restaurantDao.getRestaurant(uuid)
            }
        }.mapFailure {
            ErrorModel.NetworkError(it.code.httpCode, it.message)
        }

        return result
    }

    override fun getRestaurantLiveDataFromDb(restaurantUuid: String): LiveData<RestaurantModel?> {
        val result: MutableLiveData<RestaurantModel?> =
            MutableLiveData()
        // The flag is read on the calling thread before the disk task is scheduled, so each call
        // uses the value seen at call time.
        val isFlexibleOpeningHoursEnabled =
            merchantMenuFeatureFlagService.isRestaurantFromDbWithoutTransactionEnabled()

        appExecutors.runOnDiskIO {
            val restaurant =
                if (isFlexibleOpeningHoursEnabled) {
                    restaurantDao.findRestaurant(restaurantUuid)
                } else {
                    restaurantDao.getRestaurant(restaurantUuid)
                }
            result.postValue(restaurant)
        }

        return result
    }

    override fun updateRestaurantFlag(uuid: String, merchantAvailable: Boolean) {
        appExecutors.runOnDiskIO {
            restaurantDao.updateRestaurantStatus(uuid, isActive = merchantAvailable)
        }
    }

    /**
     * retryOnError is passed into fetchRestaurantLiveData's forceNetwork position, which forwards
     * it to fetchByUuid.
     */
    override fun getRestaurantByUuid(
        uuid: String,
        retryOnError: Boolean
    ): LiveData<Resource<RestaurantModel>> {
        return fetchRestaurantLiveData(uuid, retryOnError)
    }

    override suspend fun getRestaurantByUuidFromDbSuspend(uuid: String): RestaurantModel? {
        return withContext(Dispatchers.IO) {
            restaurantDao.getRestaurant(uuid)
        }
    }

    /**
     * Runs on the caller's thread with no executor, unlike the DAO writes in this class.
     */
    override fun saveRestaurantPreference(uuid: String?, name: String?) {
        restaurantPreferences.saveCurrentRestaurant(uuid, name)
    }

    private fun fetchRestaurantLiveData(uuid: String, forceNetwork: Boolean) =
        object : NetworkBoundResource<RestaurantModel, RestaurantExtraResponseMarketplace>(appExecutors) {
            override fun saveCallResult(item: RestaurantExtraResponseMarketplace, persistedItem: RestaurantModel?) {
                // The stored row is read before the save so that fields the extra response does
                // not carry can be copied from it.
                val oldRestaurantEntity = restaurantDao.getRestaurant(item.id)
                val metadata = item.metadata?.let { merchantMetadataMapper.mapFrom(it) }
                val restaurantEntity = item.toRestaurantEntity(
                    persistedItem?.restaurantEntity,
                    merchantMetadata = metadata
                )
                // Stored values win except for the address, which prefers the response's. For
                // example, a stored minimumPrice of 20 beats a minimumOrderValue of 15, and 15 is
                // used only when no stored value exists. supportsTakeAway falls back to false when
                // there is no stored row.
                restaurantDao.saveRestaurant(
                    restaurantEntity.copy(
                        supportsTakeAway = oldRestaurantEntity?.restaurantEntity?.supportsTakeAway
                            ?: false,
                        address = item.address?.mapToEmbeddedAddress()
                            ?: oldRestaurantEntity?.restaurantEntity?.address,
                        takeAwayTime = oldRestaurantEntity?.restaurantEntity?.takeAwayTime,
                        deliveryFeeInfo = oldRestaurantEntity?.restaurantEntity?.deliveryFeeInfo,
                        minimumPrice = oldRestaurantEntity?.restaurantEntity?.minimumPrice
                            ?: item.minimumOrderValue
                    ))
                restaurantDao.deleteRestaurant(item.id)
                val openingHours = item.shifts
                    ?.let {
                        // The calendar is built in the merchant address's timezone, so the mapper
                        // lays out shifts on that local clock.
                        val timezone = item.address?.timezone ?: ""
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone)) //timezone is found in merchant address
                        toOpeningHourEntityMapper.buildOpeningHours(item.id, calendar, it)
                    }
                    ?: emptyList()
                // Missing or empty shifts skip the insert call, so no empty batch is sent to the
                // DAO.
                if (openingHours.isNotEmpty()) {
                    restaurantDao.insertOpeningHours(openingHours)
                }
            }

            override fun loadFromDb() = restaurantDao.observeRestaurant(uuid)

            override fun createCall(): WebServiceResponse<RestaurantExtraResponseMarketplace> {
                // Only NetworkException is caught. It is reported and turned into an error
                // response carrying the body's localized message, while any other exception
                // propagates out of createCall.
                return try {
                    val response = restaurantExtraService.fetchByUuid(uuid, forceNetwork, null)
                    WebServiceResponse.success(response.response)
                } catch (exception: NetworkException) {
                    backendEventsUseCases.appErrorReport(
                        BackendErrorCode.BBX_RV2,
                        exception.causeName,
                        exception.code.body?.message ?: exception.message,
                        ErrorSeverity.WARNING
                    )
                    WebServiceResponse.error(
                        message = exception.code.body?.localizedMessage
                    )
                }

            }
        }.load()

    /**
     * Nothing happens when deliveryMethods is null, but an empty list still calls
     * replaceDeliveryMethods with an empty list. Entries are tagged with the merchant id and
     * reordered so the first available interval is marked as recommended.
     */
    private fun saveDeliveryMethods(response: MerchantsResponse) {
        response.deliveryMethods?.let { deliveryMethodResponses ->
            val deliveryMethodEntities = deliveryMethodResponses
                .map { deliveryMethodResponse ->
                    deliveryMethodResponse.toDeliveryMethodEntity(response.id)
                }
                .sortIntervalsWithFirstAvailableAsRecommended()

            restaurantDao.replaceDeliveryMethods(response.id, deliveryMethodEntities)
        }
    }

    /**
     * Only fields the marketplace address carries are filled and the other slots stay null, while
     * a missing city, state or country becomes an empty string because EmbeddedLocation takes them
     * as non-null.
     */
    private fun AddressMarketplaceResponse.mapToEmbeddedAddress(): EmbeddedAddress {
        return EmbeddedAddress(
            null,
            null,
            this.streetNumber,
            EmbeddedLocation(
                null,
                this.zipCode,
                this.streetName,
                this.district,
                this.city ?: "",
                this.state ?: "",
                this.country ?: "",
                this.latitude,
                this.longitude
            ),
            null
        )
    }
}
