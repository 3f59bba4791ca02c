/*
 * Maps a numeric restaurant uuid to its opening hours from the repository.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.restaurant.business.RestaurantRepository

internal class OpeningHoursByUuidMapper(private val restaurantRepository: RestaurantRepository) : Function<Long?, LiveData<List<OpeningHourEntity>>> {
    override fun apply(uuid: Long?): LiveData<List<OpeningHourEntity>> {
       // A null uuid returns empty LiveData that never emits, so the list stays unset rather than
       // empty.
       return uuid?.let {restaurantRepository.getRestaurantOpeningHoursByUuid(it)} ?: MutableLiveData()
    }
}
