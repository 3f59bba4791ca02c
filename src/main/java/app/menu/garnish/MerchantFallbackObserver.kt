/*
 * Handles the outcome of a second merchant load: a success replaces the mediator value, an error
 * falls back to the first result, and loading or null emissions leave the mediator unchanged.
 */
package app.menu.garnish

import androidx.lifecycle.MediatorLiveData
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.core.resource.Resource

internal class MerchantFallbackObserver(
    private val liveData: MediatorLiveData<Resource<RestaurantModel>>,
    private val original: Resource<out RestaurantModel>?
) : (Resource<out RestaurantModel>?) -> Unit {

    override fun invoke(fallback: Resource<out RestaurantModel>?) {
        forwardAvailableRestaurant(fallback)
    }

    fun forwardAvailableRestaurant(fallback: Resource<out RestaurantModel>?) {
        if (fallback?.isSuccess == true) {
            liveData.value = fallback as Resource<RestaurantModel>
        } else if (fallback?.isError == true) {
            // original is the successful first result that MerchantLiveDataObserver passed in.
            liveData.value = original as Resource<RestaurantModel>
        }
    }
}
