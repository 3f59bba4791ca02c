/*
 * Forwards merchant emissions from a source LiveData into a mediator. For a successful merchant
 * lacking an observation, it switches the mediator to a refetch through reobserve with
 * MerchantFallbackObserver. Loading, error and observed results pass through unchanged.
 */
package app.menu.garnish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.miretec.database.model.RestaurantModel
import app.livedata.reobserve
import br.com.miretec.core.resource.Resource

internal class MerchantLiveDataObserver(
    private val liveData: MediatorLiveData<Resource<RestaurantModel>>,
    private val source: LiveData<Resource<RestaurantModel>>,
    private val viewModel: DishViewModel,
    private val uuid: String
) : (Resource<out RestaurantModel>?) -> Unit {

    override fun invoke(result: Resource<out RestaurantModel>?) {
        onMerchantLoaded(result)
    }

    fun onMerchantLoaded(result: Resource<out RestaurantModel>?) {
        // The source is dropped once it finishes, so its later emissions no longer reach this
        // observer; loading emissions keep it attached.
        if (result?.isFinished == true) {
            liveData.removeSource(source)
        }

        val restaurantEntity = result?.data?.restaurantEntity
        val isMerchantAvailable = restaurantEntity?.hasObservation() == true

        // Without an observation the merchant is loaded again; the original result is kept if that fails
        if (!isMerchantAvailable && result?.isSuccess == true) {
            val fallback = viewModel.getRestaurantRepository().getRestaurantLive(uuid, false)

            liveData.reobserve(fallback, MerchantFallbackObserver(liveData, result))
        } else {
            liveData.value = result as Resource<RestaurantModel>?
        }
    }
}
