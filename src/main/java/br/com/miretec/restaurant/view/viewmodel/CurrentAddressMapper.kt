/*
 * Switches each restaurant uuid onto the session's address LiveData, so every address emission
 * reruns the availability lookup for that uuid.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource

internal class CurrentAddressMapper(val outer: AddressVerificationMapper) : Function<String?, LiveData<Resource<Boolean>>> {
    override fun apply(input: String?): LiveData<Resource<Boolean>> {
        // Reaches the menu view model's session repository through the mapper chain.
        val sessionRepo = outer.outer.outer.sessionRepository
        val addressLiveData = sessionRepo.getAddress()
        return Transformations.switchMap(addressLiveData, RestaurantAvailabilityLookup(this, input))
    }
}
