/*
 * Declares the restaurant data source, exposed through LiveData. It lists and filters restaurants,
 * fetches one by uuid, id or city, state and description, and reads evaluations, scheduling and
 * opening hours, fidelity and availability at the current address. Most results arrive wrapped in
 * Resource. The FromDb, scheduling-hours and opening-hours calls return plain LiveData of the
 * value.
 */
package br.com.miretec.restaurant.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.model.RestaurantEvaluationModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.database.model.SchedulingHourModel
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.restaurant.data.Fidelity
import br.com.miretec.restaurant.data.RestaurantListData

interface RestaurantRepository {

    /**
     * Paged by page number; location may come as a location id, as coordinates or as neither,
     * since all are nullable.
     */
    fun getRestaurantList(locationId: Long?, latitude: Double?, longitude: Double?, page: Int, selectedFilters: SelectedFilters, orderSchedulingDate: OrderSchedulingDate): LiveData<Resource<RestaurantListData>>
    fun getRestaurantListFilters(): LiveData<Resource<RestaurantListData>>

    fun getRestaurantByUuid(uuid: String): LiveData<Resource<RestaurantModel>>
    fun getRestaurantByDescription(city: String, state: String, description: String): LiveData<Resource<RestaurantModel>>
    fun getRestaurantByUuidFromDb(restaurantUuid: String): LiveData<RestaurantModel>

    fun getRestaurantEvaluations(restaurantId: Long, page: Int): LiveData<Resource<List<RestaurantEvaluationModel>>>

    fun getRestaurantSchedulingHours(restaurantUuid: String): LiveData<List<SchedulingHourModel>>

    /**
     * Returns nothing; callers see the change only through the getters.
     */
    fun updateRestaurantClosedState(uuid: String, isClosed: Boolean)

    fun getRestaurantOpeningHoursByUuid(restaurantUuid: Long): LiveData<List<OpeningHourEntity>>

    fun getRestaurantByIdFromDb(restaurantId: Long): LiveData<RestaurantModel>

    fun getFidelity(restaurantUuid: String): LiveData<Resource<Fidelity?>>

    fun restaurantIsAvailableOnCurrentAddress(restaurantUuid: String): LiveData<Resource<Boolean>>
}
