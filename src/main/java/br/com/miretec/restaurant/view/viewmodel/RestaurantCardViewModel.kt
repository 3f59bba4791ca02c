/*
 * Translates restaurant card clicks into Action values on action. It emits Discard both on a back
 * press and whenever the repository's addressNotSupported LiveData emits. That source is observed
 * forever from init and detached in onCleared, so the subscription lasts exactly as long as the
 * view model.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

open class RestaurantCardViewModel @Inject constructor(
        addressRepository: AddressRepository,
        private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    sealed class Action {
        class OpenInfo(val restaurant: RestaurantEntity, val origin: String) : Action()
        class OpenEvaluations(val restaurant: RestaurantEntity) : Action()
        class OpenSearch(val restaurant: RestaurantEntity) : Action()
        /**
         * Discard is an object, so every dismissal emits the same instance.
         */
        object Discard : Action()
    }

    val action = SingleLiveEvent<Action>()

    /**
     * These are declared before init because properties initialize in declaration order; placed
     * below init, they would still be uninitialized when the observer is registered.
     */
    private val addressNotSupported = addressRepository.addressNotSupported()
    private val addressNotSupportedObserver = Observer<Unit> {
        action.value = Action.Discard
    }

    init {
        addressNotSupported.observeForever(addressNotSupportedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        addressNotSupported.removeObserver(addressNotSupportedObserver)
    }

    fun onBackButtonClick() {
        action.value = Action.Discard
    }

    /**
     * The logo and super-restaurant label clicks emit the same OpenInfo action as this one.
     */
    fun onMoreInfoClick(restaurant: RestaurantEntity, origin: String) {
        action.value = Action.OpenInfo(restaurant, origin)
    }

    fun onRestaurantLogoImageClick(restaurant: RestaurantEntity, origin: String) {
        action.value = Action.OpenInfo(restaurant, origin)
    }


    fun onSuperRestaurantLabelClick(restaurant: RestaurantEntity, origin: String) {
        action.value = Action.OpenInfo(restaurant, origin)
    }

    fun onSearchClick(restaurant: RestaurantEntity) {
        action.value = Action.OpenSearch(restaurant)
    }

    fun onShowEvaluationsClick(restaurant: RestaurantEntity) {
        // No action is emitted at all when the restaurant has no evaluations or when configuration
        // locks rating details.
        if (restaurant.hasEvaluations() && !configurationRepository.lockRatingsDetails()) {
            action.value = Action.OpenEvaluations(restaurant)
        }
    }

}
