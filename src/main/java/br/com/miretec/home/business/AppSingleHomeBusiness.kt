/*
 * Builds the home screen content by merging up to three asynchronous repository results into one
 * MediatorLiveData: a restaurant page, the home discovery lists and the restaurants from earlier
 * concluded orders. Each fetch attaches its LiveData as a source and detaches it on the first
 * success or error. Its callback stores the result in a local variable and calls setResult, which
 * publishes only when all three results are present. The page, filters and scheduling decide which
 * results are fetched and which are filled at once with empty or cached values. Before the
 * restaurant request, the scheduling range is shifted by configured minute offsets.
 */
package br.com.miretec.home.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.discovery.business.DiscoveryRepository
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.home.data.RestaurantList
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.data.SingleHomeContent
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.splash.business.ConfigurationRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AppSingleHomeBusiness @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderRepository: OrderRepository,
    private val configurationRepository: ConfigurationRepository
) : SingleHomeBusiness {

    override fun getHomeContent(
        isLogged: Boolean,
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        page: Int,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        currentHomeContent: SingleHomeContent?,
        ralreMex: String
    ): LiveData<Resource<SingleHomeContent>> {

        // These locals are the state shared by the callbacks below, and null means that result has
        // not arrived yet.
        var home: HomeResult? = null
        var restaurantList: RestaurantListResult? = null
        var orderedRestaurants: OrderedRestaurantsResult? = null

        val response: MediatorLiveData<Resource<SingleHomeContent>>
        response = MediatorLiveData()

        val content = currentHomeContent ?: SingleHomeContent(orderSchedulingDate = orderSchedulingDate)
        // A loading value is emitted at once with the previous content, or with fresh content that
        // carries the scheduling date, so existing data can stay visible while the new filters are
        // applied.
        response.value = Resource.loading(content.withSelectedFilters(selectedFilters))

        // The restaurant page is requested in every branch. It receives the offset-shifted
        // scheduling copy, while setResult receives the unshifted orderSchedulingDate.
        getRestaurantList(locationId, latitude, longitude, page, selectedFilters, getSafeSchedulingRange(orderSchedulingDate), response) {
            restaurantList = it
            setResult(response, home, restaurantList, orderedRestaurants, orderSchedulingDate)
        }

        // On an unfiltered, unscheduled first page, the discoveries are fetched. Ordered
        // restaurants are fetched only for a logged-in user with the feature enabled; otherwise
        // they are preset as an empty success so setResult is not left waiting for them.
        if (page == 1 && selectedFilters.isEmpty && !orderSchedulingDate.isScheduled) {
            if (configurationRepository.isHomeLastRestaurantsEnabled() && isLogged) {
                getOrderedRestaurants(locationId, latitude, longitude, response) {
                    orderedRestaurants = it
                    setResult(response, home, restaurantList, orderedRestaurants, orderSchedulingDate)
                }
            } else {
                orderedRestaurants = OrderedRestaurantsResult(success = true)
            }
            getHomeDiscoveries(locationId, latitude, longitude, response, ralreMex) {
                home = it
                setResult(response, home, restaurantList, orderedRestaurants, orderSchedulingDate)
            }
        } else if (selectedFilters.isNotEmpty || orderSchedulingDate.isScheduled) {
            home = HomeResult(success = true)
            orderedRestaurants = OrderedRestaurantsResult(success = true)
            setResult(response, home, restaurantList, orderedRestaurants, orderSchedulingDate)

        } else if (currentHomeContent != null) {
            home = HomeResult(currentHomeContent.discoveryList, success = true)
            orderedRestaurants = OrderedRestaurantsResult(currentHomeContent.orderedRestaurantsList, success = true)
            setResult(response, home, restaurantList, orderedRestaurants, orderSchedulingDate)
        } else {
            // There are no lists to reuse here. Because home stays null, the restaurant callback's
            // later setResult call publishes nothing, and this error remains the emitted value.
            response.value = Resource.error()
        }

        return response
    }

    private fun getHomeDiscoveries(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        response: MediatorLiveData<Resource<SingleHomeContent>>,
        ralreMex: String,
        callback: (HomeResult) -> Unit
    ) {
        val discoveriesLiveData = discoveryRepository.getHomeDiscoveriesLists(locationId, latitude, longitude, ralreMex = ralreMex)
        response.addSource(discoveriesLiveData) {
            // Emissions that are neither success nor error, such as loading, are ignored. The
            // source is removed on the first terminal emission, so the callback runs only once.
            if (it != null && it.isSuccessOrError()) {
                response.removeSource(discoveriesLiveData)

                when {
                    // A discovery failure becomes an empty list with a null string. setResult does
                    // not check home.success, so this still leads to a successful screen with no
                    // discoveries.
                    it.isError -> callback(HomeResult(Pair(emptyList(), null), it.message, it.errorCode, false))
                    it.isSuccess -> callback(HomeResult(it.data, success = true))
                }
            }
        }
    }

    private fun getRestaurantList(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        currentPageIndex: Int,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        response: MediatorLiveData<Resource<SingleHomeContent>>,
        callback: (RestaurantListResult) -> Unit
    ) {
        val restaurantListLiveData = restaurantRepository.getRestaurantList(
            locationId, latitude, longitude, currentPageIndex, selectedFilters, orderSchedulingDate)

        response.addSource(restaurantListLiveData) {
            // The same pattern applies: loading emissions are skipped, and the source is detached
            // on the first success or error.
            if (it != null && it.isSuccessOrError()) {
                response.removeSource(restaurantListLiveData)

                when {
                    it.isError -> callback(RestaurantListResult(message = it.message, errorCode = it.errorCode, success = false))
                    it.isSuccess -> {
                        val restaurantListData = it.data
                        val maxQuantity = it.maxQuantity
                        // A missing maxQuantity becomes 0, and the restaurants may be null if the
                        // response had no data.
                        val data = RestaurantList(restaurantListData?.restaurants, selectedFilters, maxQuantity?.toInt() ?: 0, it.requestId)
                        callback(RestaurantListResult(data, success = true))
                    }
                }
            }
        }
    }

    private fun getOrderedRestaurants(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        response: MediatorLiveData<Resource<SingleHomeContent>>,
        callback: (OrderedRestaurantsResult) -> Unit
    ) {
        val restaurantByOrders = orderRepository.getRestaurantsFromPreviousConcludedOrders(locationId, latitude, longitude)

        response.addSource(restaurantByOrders) {
            // The same pattern applies: only the first success or error is handled before the
            // source is detached.
            if (it != null && it.isSuccessOrError()) {
                response.removeSource(restaurantByOrders)

                when {
                    it.isError -> callback(OrderedRestaurantsResult(message = it.message, errorCode = it.errorCode, success = false))
                    // Missing data becomes an empty list, so the result field is never null.
                    it.isSuccess -> callback(OrderedRestaurantsResult(it.data ?: emptyList(), success = true))
                }
            }
        }
    }

    /**
     * Nothing is emitted while any of the three results is null. Only a failed restaurant list
     * becomes an error, with the code defaulting to -1 when absent. A null success counts as not
     * failed. Failed discovery or ordered results still produce a success that uses their result
     * fields, which are empty by default.
     */
    internal fun setResult(
        response: MediatorLiveData<Resource<SingleHomeContent>>,
        home: HomeResult?,
        restaurantList: RestaurantListResult?,
        orderedRestaurants: OrderedRestaurantsResult?,
        orderSchedulingDate: OrderSchedulingDate
    ) {

        if (home != null && restaurantList != null && orderedRestaurants != null) {
            if (restaurantList.success == false) {
                response.value = Resource.error(restaurantList.message, restaurantList.errorCode ?: -1)
            } else {
                response.value = Resource.success(SingleHomeContent(
                    home.result,
                    restaurantList.result,
                    orderedRestaurants.result,
                    orderSchedulingDate))
            }
        }
    }

    /**
     * Returns a new date whose start is moved back by the start offset and whose end is moved back
     * by the final offset, both in minutes. For example, a start of 12:00 with an offset of 30
     * becomes 11:30, and a negative offset moves the time later. Without a range, the input is
     * returned unchanged.
     */
    private fun getSafeSchedulingRange(schedulingDate: OrderSchedulingDate): OrderSchedulingDate {
        schedulingDate.restaurantSchedulingRange?.let { schedulingRange ->
            return OrderSchedulingDate(
                schedulingDate.isScheduled,
                RestaurantSchedulingRange(
                    schedulingRange.isImmediate,
                    changeDateOffset(
                        schedulingRange.startDate,
                        -configurationRepository.orderSchedulingStartOffset
                    ),
                    changeDateOffset(
                        schedulingRange.endDate,
                        -configurationRepository.orderSchedulingFinalOffset
                    )
                )
            )
        }

        return schedulingDate
    }

    private fun changeDateOffset(date: Date, timeOffset: Int): Date{
        // A new Calendar in the default time zone is used for each call. Adding minutes rolls over
        // hours and days, so 23:50 plus 20 minutes becomes 00:10 on the next day.
        return with(Calendar.getInstance()) {
            time = date
            add(Calendar.MINUTE, timeOffset)
            time
        }
    }

    /**
     * HomeResult defaults to an empty pair, so HomeResult(success = true) stands for "no
     * discoveries" rather than a missing result.
     */
    data class HomeResult (val result: Pair<List<CompleteDiscoveryList>, String?>? = Pair(emptyList(), null), val message: String? = null, val errorCode: Int? = null, val success: Boolean? = null)
    data class RestaurantListResult (val result: RestaurantList? = null, val message: String? = null, val errorCode: Int? = null, val success: Boolean? = null)
    data class OrderedRestaurantsResult (val result: List<RestaurantModel> = emptyList(), val message: String? = null, val errorCode: Int? = null, val success: Boolean? = null)
}
