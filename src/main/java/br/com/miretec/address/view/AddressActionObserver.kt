/*
 * Routes each AddressAction to the fragment's parent view model, interaction callback, permission
 * helper or side-panel deck, so the fragment observes one action stream instead of wiring each
 * event separately. A null action matches no branch and is ignored. Every branch reads state from
 * the fragment it was built with, so the observer must not outlive that fragment.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.core.model.toOrderSchedulingDate
import permission.check.Permission
import br.com.miretec.scheduling.view.AvailableSchedulingFragment

internal class AddressActionObserver(
        private val fragment: DeliveryDetailsLightFragment
) : Observer<AddressAction> {
    override fun onChanged(action: AddressAction?) {
        when (action) {
            is AddressAction.OpenLogin -> fragment.parentViewModel.openLoginFromAddress()
            is AddressAction.OpenSearchByZipCode -> fragment.parentViewModel.onSearchByZipCodeClick(action.alias)
            is AddressAction.OpenSearchByMap -> fragment.parentViewModel.onSearchByMapClick(action.alias,
                    action.city, action.state)
            is AddressAction.OpenSearchByAutocomplete -> fragment.parentViewModel.onSearchByAutocompleteClick(action.alias)
            is AddressAction.OpenSearchByStreetForLatam -> fragment.parentViewModel.onSearchByStreetForLatamClick(action.alias)
            is AddressAction.SelectAddress -> {
                // The origin read from the fragment arguments picks the callback: onboarding
                // finishes the flow with the address, and any other origin only reports a
                // selection.
                if (DeliveryDetailsLightFragment.getOrigin(fragment.arguments) == AddressOrigin.ONBOARDING) fragment.interactionCallback.onFinishWithAddress()
                else fragment.interactionCallback.onSelectedAddress()
            }
            is AddressAction.ShowRestaurantUnavailableOnAddressAlert -> fragment.showUnavailableAddressAlert(action)
            is AddressAction.ShowEnableLocationAlert -> fragment.showEnableLocationAlert()
            is AddressAction.RequestLocationPermission -> {
                // Only the fine location permission is requested here. The grant or denial is
                // handled elsewhere.
                fragment.runtimePermission.requestPermission(Permission.ACCESS_FINE_LOCATION)
            }
            is AddressAction.OpenAvailableSchedulingDates -> {
                // The picker opens as a side fragment. Its callback first stores the chosen range
                // on the fragment, so the field is updated even when no scheduling date can be
                // derived from it.
                fragment.deck.showSideFragment(
                    fragment,
                    AvailableSchedulingFragment.newInstance(action.origin) { selectedDate ->
                        fragment.restaurantSchedulingRange = selectedDate
                        // The view model is told only when the stored range converts to a non-null
                        // order scheduling date.
                        fragment.restaurantSchedulingRange?.toOrderSchedulingDate()?.let { orderSchedulingDate ->
                            fragment.viewModel.onChangeSelectedOrderSchedulingDate(orderSchedulingDate)
                        }
                    }
                )
            }
        }
    }
}
