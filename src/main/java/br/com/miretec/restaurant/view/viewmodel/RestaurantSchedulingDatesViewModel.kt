/*
 * Holds a string restaurant uuid and exposes its scheduling hours, reloaded through switchMap each
 * time setRestaurantUuid changes the uuid.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.database.model.SchedulingHourModel
import br.com.miretec.restaurant.business.RestaurantRepository
import javax.inject.Inject

class RestaurantSchedulingDatesViewModel @Inject constructor
    (restaurantRepository: RestaurantRepository) : ViewModel() {

    private val restaurantUuid = MutableLiveData<String?>()

    fun setRestaurantUuid(restaurantUuid: String?) {
        // Uses setValue, so callers must be on the main thread.
        this.restaurantUuid.value = restaurantUuid
    }

    // Must stay after restaurantUuid, which it reads at construction.
    internal val schedulingHourModel: LiveData<List<SchedulingHourModel>> = Transformations.switchMap(
        restaurantUuid, SchedulingHoursByUuidMapper(restaurantRepository)
    )
}
