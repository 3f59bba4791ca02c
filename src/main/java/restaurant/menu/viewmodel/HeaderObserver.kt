/*
 * Observes menu results and, for the first finished resource, detaches the menu result source from
 * the mediator and launches a header update in the view model's coroutine scope.
 */
package restaurant.menu.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.ListContext
import app.merchant.cart.MerchantMenuState
import br.com.miretec.core.resource.Resource

class HeaderObserver(
    private val mediator: MediatorLiveData<Unit>,
    private val viewModel: RestaurantMenuViewModel,
    private val listContext: ListContext
) : (Resource<MerchantMenuState>?) -> Unit {

    override fun invoke(resource: Resource<MerchantMenuState>?) {
        // A null or unfinished resource is ignored, so nothing happens until a finished one
        // arrives.
        if (resource == null || !resource.isFinished()) return

        // After this, the mediator gets no more menu results, so a later emission does not start
        // another header update.
        mediator.removeSource(viewModel.menuResultLiveData)

        // Uses the view model's current restaurant when the resource carries no restaurant entity.
        val restaurantEntity = resource.data?.restaurantModel?.restaurantEntity
            ?: viewModel.restaurant?.restaurantEntity

        val hasItems = viewModel.menuItems.isNotEmpty()

        viewModel.viewModelScope.launch {
            viewModel.headerUpdate(resource, restaurantEntity, listContext, hasItems)
        }
    }

}
