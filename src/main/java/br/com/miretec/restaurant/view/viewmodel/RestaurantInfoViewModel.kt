/*
 * Holds restaurant info screen state. A restaurant id feeds a switchMap that loads the matching
 * RestaurantModel from the database, and screen entry and back presses are reported through
 * mibeMexUseCases and action. setOrigin should run before onEnterScreen, since the logged origin
 * is read from originLiveData at that call.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.restaurant.view.RestaurantInfoFragment
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class RestaurantInfoViewModel @Inject constructor(private val restaurantRepository: RestaurantRepository,
                                                  private val mibeMexUseCases: MibeMexUseCases) : ViewModel() {

    sealed class Action {
        class OnBackButtonPressed : Action()
    }

    fun setRestaurantId(restaurantId: Long?) {
        // Null and repeated ids are ignored, so setting the same id does not restart the database
        // query in the switchMap.
        if (restaurantId != null && this.restaurantId.value != restaurantId)
            this.restaurantId.value = restaurantId
    }

    val action = SingleLiveEvent<Action>()

    private val restaurantId = MutableLiveData<Long>()

    private val originLiveData = MutableLiveData<RestaurantInfoFragment.Origin>()

    /**
     * This is built on the first read of restaurant. It emits nothing until an id is set, then
     * switches to the repository LiveData for each new id and drops the previous one.
     */
    private val restaurantLiveData: LiveData<RestaurantModel> by lazy {
        Transformations.switchMap(restaurantId) { restaurantId ->
            restaurantRepository.getRestaurantByIdFromDb(restaurantId)
        }
    }

    val restaurant: LiveData<RestaurantModel>
        get() = restaurantLiveData

    private var isDescriptionVisible = false

    private var isOpenHoursVisible = false

    private var isPaymentsVisible = false

    fun onEnterScreen(restaurantId: Long?, restaurantName: String?, description: String?) {
        // The view is logged only when both id and name are known; description and origin may be
        // null.
        if (restaurantId != null && restaurantName != null) {
            mibeMexUseCases.viewRestaurantInfo(restaurantId,
                    restaurantName, description, originLiveData.value)
        }
    }

    fun showingDescription(showingDescription: Boolean) {
        isDescriptionVisible = showingDescription
    }

    fun showingOpeningHour() {
        isOpenHoursVisible = true
    }

    fun showingPayments() {
        isPaymentsVisible = true
    }

    fun setOrigin(origin: RestaurantInfoFragment.Origin) {
        originLiveData.value = origin
    }

    fun onBackButtonPressed() {
        action.value = Action.OnBackButtonPressed()
    }

}
