/*
 * Declares restaurant scheduling operations: observable available scheduling dates, optionally for
 * one restaurant, plus two synchronous yes/no checks on whether a locale allows scheduling.
 */
package br.com.miretec.restaurant.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.restaurant.data.RestaurantSchedulingTime

interface RestaurantBusiness {

    fun getAvailableSchedulingDates(restaurantUuid: String? = null): LiveData<Resource<List<RestaurantSchedulingTime>>>
    fun checkLocaleSchedulability(address: AddressEntity?): Boolean
    fun isSchedulableLocaleAllowed(supportsScheduledDelivery: Boolean?): Boolean
}
