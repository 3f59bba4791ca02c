/*
 * Loads the restaurant list for the pre-home. It requests the first page from
 * RestaurantRepository, with the scheduling range moved earlier by the configured minute offsets.
 * It then follows that LiveData through a MediatorLiveData until a success or error arrives. On
 * success it emits at most listSize open restaurants, mapped to RestaurantPreHomeModel. The result
 * starts as loading and changes only when the repository reports a terminal state, and
 * MediatorLiveData relays its sources only while it has active observers.
 */
package br.com.miretec.prehome.view.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.prehome.view.data.RestaurantPreHomeContent
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.splash.business.ConfigurationRepository

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class AppRestaurantListPreHomeBusiness @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val configurationRepository: ConfigurationRepository
) : RestaurantListPreHomeBusiness {

    override fun getRestaurantListPreHome(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        listSize: Int
    ): MediatorLiveData<Resource<RestaurantPreHomeContent>> {
        val data = MediatorLiveData<Resource<RestaurantPreHomeContent>>()
        // Loading is set before the repository call, so observers see it before any result.
        data.value = Resource.loading()

        getRestaurantList(locationId, latitude, longitude, selectedFilters, orderSchedulingDate, data, listSize) {
            // A content object with success false becomes an error resource. Any other content is
            // wrapped as success, even when its restaurant list is empty.
            data.value = if (it.success == false) {
                Resource.error()
            } else {
                Resource.success(it)
            }
        }

        return data
    }

    private fun getRestaurantList(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        resource: MediatorLiveData<Resource<RestaurantPreHomeContent>>,
        resultSize: Int,
        callback: (RestaurantPreHomeContent) -> Unit
    ) {
        val restaurantList = restaurantRepository.getRestaurantList(
            locationId,
            latitude,
            longitude,
            1, // first page only
            selectedFilters,
            getSafeSchedulingRange(orderSchedulingDate)
        )

        // The repository LiveData is attached as a source. The callback passed in writes the final
        // resource into this same MediatorLiveData.
        resource.addSource(restaurantList) { response ->
            response?.run {
                // Loading emissions are ignored. The source is removed on the first success or
                // error, so later repository emissions cannot trigger the callback again.
                if (this.isSuccessOrError()) {
                    resource.removeSource(restaurantList)
                    if (this.isError()) {
                        callback(
                            RestaurantPreHomeContent(false)
                        )
                    } else if (this.isSuccess()) {
                        // The sort from the selected filters is kept with the result, next to the
                        // trimmed restaurant list.
                        callback(
                            RestaurantPreHomeContent(
                                true,
                                this.data?.restaurants.getResult(resultSize),
                                selectedFilters.sort
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Closed restaurants are filtered out before take, so they never count toward the size. For
     * example, [A open, B closed, C open, D open] with size 2 gives A and C. A null list gives an
     * empty list.
     */
    private fun List<RestaurantModel>?.getResult(size: Int) =
        this?.filter { !it.restaurantEntity.isClosed }
            ?.take(size)
            ?.map {
                it.restaurantEntity.toRestaurantSimplifiedResult()
            } ?: emptyList()

    private fun RestaurantEntity.toRestaurantSimplifiedResult() = RestaurantPreHomeModel(
        id = id,
        uuid = uuid,
        name = name,
        thumbnailUrl = logoUrl,
        rating = evaluationAverage,
        flavor = mainFoodType?.description,
        deliveryTime = getDeliveryTimeWithRange(),
        displayDeliveryTime = localization.locale,
        isNew = isNew,
        distance = distance,
        headerUrl = headerUrl,
        isSuperRestaurant = isSuperRestaurant,
        hasEvaluation = hasEvaluations(),
        deliveryFee = deliveryFeeInfo?.value,
        priceRating = priceRating
    )

    /**
     * Moves the start and end of the restaurant scheduling range back by the configured offsets,
     * if the scheduling date has a range.
     */
    @Suppress("ComplexCondition")
    private fun getSafeSchedulingRange(schedulingDate: OrderSchedulingDate): OrderSchedulingDate {
        // With no range, the original scheduling date is returned unchanged. Otherwise a new one
        // is built that keeps isScheduled and isImmediate and moves only the dates.
        return schedulingDate.restaurantSchedulingRange?.let {
            OrderSchedulingDate(schedulingDate.isScheduled, RestaurantSchedulingRange(
                isImmediate = it.isImmediate,
                startDate = it.startDate.changeDateOffset(-configurationRepository.orderSchedulingStartOffset),
                endDate = it.endDate.changeDateOffset(-configurationRepository.orderSchedulingFinalOffset)
            ))
        } ?: schedulingDate
    }

    /**
     * The minutes are added on a fresh Calendar, so the receiver Date is not mutated. Calendar
     * rolls across day boundaries, so 00:10 with -30 gives 23:40 of the previous day.
     */
    private fun Date.changeDateOffset(timeOffset: Int): Date {
        return Calendar.getInstance().apply {
            time = this@changeDateOffset
            this.add(Calendar.MINUTE, timeOffset)
        }.time
    }

}
