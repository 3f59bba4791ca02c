/*
 * Maps a string restaurant uuid to its scheduling hours from the repository.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.database.model.SchedulingHourModel
import br.com.miretec.restaurant.business.RestaurantRepository

internal class SchedulingHoursByUuidMapper(private val restaurantRepository: RestaurantRepository) :
    Function<String?, LiveData<List<SchedulingHourModel>>> {
    override fun apply(uuid: String?): LiveData<List<SchedulingHourModel>> {
        // With a null uuid, an empty MutableLiveData with no value is returned, so observers get
        // no list at all.
        return uuid?.let { restaurantRepository.getRestaurantSchedulingHours(it) }
            ?: MutableLiveData()
    }
}
