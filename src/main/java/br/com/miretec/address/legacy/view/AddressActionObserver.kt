/*
 * Routes each AddressAction emitted to the DeliveryDetailsFragment into one call on that
 * fragment's parent view model, interaction callback, runtime permission helper or deck. The
 * observer keeps no state of its own and reads everything it needs from the fragment at the moment
 * the action arrives. A null action, or a subtype not listed, matches no branch and does nothing.
 */
package br.com.miretec.address.legacy.view

import android.arch.lifecycle.Observer
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.view.AddressAction
import br.com.miretec.core.model.toOrderSchedulingDate
import permission.check.Permission
import br.com.miretec.scheduling.view.AvailableSchedulingFragment

internal class AddressActionObserver(private val fragment: DeliveryDetailsFragment) : Observer<AddressAction> {
    override fun onChanged(action: AddressAction?) {
        when (action) {
            is AddressAction.OpenLogin -> {
                fragment.parentViewModel.openLoginFromAddress()
            }
            is AddressAction.OpenSearchByZipCode -> {
                fragment.parentViewModel.onSearchByZipCodeClick(action.alias)
            }
            is AddressAction.OpenSearchByMap -> {
                // The map search needs the alias plus the city and state carried by the action, so
                // the action is used as the receiver to read all three.
                with (action) {
                    fragment.parentViewModel.onSearchByMapClick(alias, city, state)
                }
            }
            is AddressAction.OpenSearchByAutocomplete -> {
                fragment.parentViewModel.onSearchByAutocompleteClick(action.alias)
            }
            is AddressAction.OpenSearchByStreetForLatam -> {
                fragment.parentViewModel.onSearchByStreetForLatamClick(action.alias)
            }
            is AddressAction.SelectAddress -> {
                // The same selection ends the flow differently by origin: an ONBOARDING origin in
                // the fragment arguments finishes with the address, and any other origin reports a
                // plain selection.
                if (DeliveryDetailsFragment.getOrigin(fragment.arguments) == AddressOrigin.ONBOARDING) {
                    fragment.interactionCallback.onFinishWithAddress()
                } else {
                    fragment.interactionCallback.onSelectedAddress()
                }
            }
            is AddressAction.ShowRestaurantUnavailableOnAddressAlert -> {
                fragment.showUnavailableAddressAlert(action)
            }
            is AddressAction.ShowEnableLocationAlert -> {
                fragment.showEnableLocationAlert()
            }
            is AddressAction.RequestLocationPermission -> {
                fragment.runtimePermission.requestPermission(Permission.ACCESS_FINE_LOCATION)
            }
            is AddressAction.OpenAvailableSchedulingDates -> {
                // Opens the scheduling picker as a side fragment on the deck, with the current
                // fragment as its parent.
                fragment.deck.showSideFragment(
                    fragment,
                    AvailableSchedulingFragment.newInstance(action.origin) { scheduling ->
                        fragment.selectedSchedulingTime = scheduling
                        // The chosen time is stored on the fragment first. The view model only
                        // hears about it when that stored value converts to an order scheduling
                        // date, so a null result leaves the view model unchanged.
                        fragment.selectedSchedulingTime?.toOrderSchedulingDate()?.let { date ->
                            fragment.viewModel.onChangeSelectedOrderSchedulingDate(date)
                        }
                    }
                )
            }
        }
    }
}
