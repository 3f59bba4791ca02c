/*
 * Maps the should-verify-address flag to an availability result: true chains into a lookup by
 * restaurant uuid and current address, false answers available at once.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource

internal class AddressVerificationMapper(val outer: RestaurantAvailabilitySource) : Function<Boolean?, LiveData<Resource<Boolean>>> {
    override fun apply(input: Boolean?): LiveData<Resource<Boolean>> {
        // A null flag returns LiveData with no value, so observers see nothing until a flag is
        // set.
        return if (input != null) {
            if (input) {
                Transformations.switchMap(outer.outer.restaurantUuid, CurrentAddressMapper(this))
            } else {
                // No verification requested: the restaurant counts as available
                val result = MutableLiveData<Resource<Boolean>>()
                result.value = Resource.success(true)
                result
            }
        } else {
            MutableLiveData()
        }
    }
}
