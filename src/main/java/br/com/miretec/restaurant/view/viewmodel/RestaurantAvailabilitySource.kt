/*
 * Builds the availability LiveData by switching the menu view model's verify-address flag through
 * AddressVerificationMapper.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource

internal class RestaurantAvailabilitySource(val outer: RestaurantMenuViewModel) : () -> LiveData<Resource<Boolean>> {
    override fun invoke(): LiveData<Resource<Boolean>> {
        // Each invoke creates a fresh chain.
        return Transformations.switchMap(outer.shouldVerifyAddressLiveData, AddressVerificationMapper(this))
    }
}
