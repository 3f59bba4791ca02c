/*
 * Holds a numeric restaurant uuid and exposes that restaurant's opening hours, re-queried through
 * switchMap whenever setRestaurantUuid changes the uuid.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.restaurant.business.RestaurantRepository
import javax.inject.Inject

class RestaurantOpeningHoursViewModel @Inject constructor
    (restaurantRepository: RestaurantRepository) : ViewModel() {

    private val restaurantUuid = MutableLiveData<Long?>()

    fun setRestaurantUuid(restaurantUuid: Long?) {
        this.restaurantUuid.value = restaurantUuid
    }

    // Declared after restaurantUuid so the source LiveData exists when switchMap is set up; a null
    // uuid leaves the list unset.
    internal val openingHours: LiveData<List<OpeningHourEntity>> = Transformations
        .switchMap(restaurantUuid, OpeningHoursByUuidMapper(restaurantRepository))
}
