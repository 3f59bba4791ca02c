/*
 * Forwards restaurant Resources into a mediator. When a successful result lacks a restaurant
 * entity whose hasObservation() is true, it switches to a fresh non-exclusive repository
 * observation for the same merchant. A success from the fresh source replaces the value, while an
 * error from it republishes the original result.
 */
package app.catalogitem2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.extensions.reobserve
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.RestaurantModel

    private class RestaurantObserver(
        private val liveData: MediatorLiveData<Resource<RestaurantModel>>,
        private val restaurantLiveData: LiveData<Resource<RestaurantModel>>,
        private val viewModel: EditItemViewModel,
        private val merchantUuid: String
    ) : (Resource<RestaurantModel>?) -> Unit {
        override fun invoke(result: Resource<RestaurantModel>?) {
            if (result?.isFinished == true) {
                // The original source is detached on its first finished result, so its later
                // emissions stop reaching the mediator.
                liveData.removeSource(restaurantLiveData)
            }

            val data = result?.data
            val merchant = data?.restaurantEntity
            val isRestaurantConfigValid = result != null && data != null && merchant != null && merchant.hasObservation() == true
            // A refresh is attempted only for successful results. Non-success results are
            // forwarded unchanged, even when incomplete.
            val shouldRefreshRestaurant = !isRestaurantConfigValid && (result?.isSuccess == true)

            if (!shouldRefreshRestaurant) {
                liveData.value = result
                return
            }

            val restaurantLiveData = viewModel.restaurantRepository.observeRestaurant(merchantUuid, isExclusive = false)

            liveData.reobserve(restaurantLiveData) { resource ->
                when {
                    resource?.isSuccess == true -> liveData.value = resource
                    // On error the original, incomplete result is published again. Other states of
                    // the new source leave the mediator's value unchanged.
                    resource?.isError == true -> liveData.value = result
                }
            }
        }
    }
