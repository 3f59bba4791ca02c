/*
 * Fetches a restaurant by UUID through the repository's suspend call and sets it on the mediator
 * as a success; any thrown exception reaches the caller.
 */
package app.menu.garnish

import androidx.lifecycle.MediatorLiveData
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.core.resource.Resource

internal class MerchantLoadCoroutine(
    private val liveData: MediatorLiveData<Resource<RestaurantModel>>,
    private val viewModel: DishViewModel,
    private val uuid: String
) {
    suspend fun invokeSuspend() {
        val restaurant = viewModel.getRestaurantRepository().getRestaurant(uuid)
        liveData.value = Resource.success(restaurant)
    }
}
