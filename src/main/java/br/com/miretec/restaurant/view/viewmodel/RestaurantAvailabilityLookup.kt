/*
 * Runs the repository's availability check for the captured restaurant uuid each time a new
 * address is emitted.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.restaurant.business.RestaurantRepository

internal class RestaurantAvailabilityLookup(private val outer: CurrentAddressMapper, private val restaurantUuid: String?) : Function<AddressEntity?, LiveData<Resource<Boolean>>> {
    override fun apply(input: AddressEntity?): LiveData<Resource<Boolean>> {
        val restaurantRepo: RestaurantRepository = outer.outer.outer.outer.restaurantRepository
        // The address only triggers the query and is not passed on; a null uuid makes !! throw.
        return restaurantRepo.restaurantIsAvailableOnCurrentAddress(restaurantUuid!!)
    }
}
