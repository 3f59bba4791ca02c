/*
 * Updates the "use my location" button on the DeliveryDetailsFragment as the GPS address lookup
 * moves through loading, success and error. Each status sets the button's subtitle, whether it
 * looks filled, whether its radio action shows, and what a click does next. The fragment-wide
 * loading is shown or removed alongside. A null resource matches no status, so nothing changes.
 */
package br.com.miretec.address.legacy.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.core.location.LocationResult
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import text.capitalizeWords
import br.com.miretec.toolkit.show

internal class LocationObserver(private val fragment: DeliveryDetailsFragment) : Observer<Resource<Pair<AddressByGps, Boolean>>> {
    override fun onChanged(resource: Resource<Pair<AddressByGps, Boolean>>?) {
        when (resource?.status) {
            Status.LOADING -> {
                fragment.binding.apply {
                    locationButton.setSubtitle(fragment.getString(R.string.searching_address))
                    // While the lookup runs, tapping the button starts a new lookup.
                    locationButton.setOnItemClickListener { fragment.viewModel.onUseMyLocationClick() }
                    // The second value asks for the full-screen loading while the address is searched
                    val data = resource.data
                    if (data != null && data.second) {
                        fullScreenLoading.show()
                        continueButton.setLoading(true)
                    } else {
                        fragment.removeLoading()
                    }
                    // The button is shown empty and without a radio until an address arrives.
                    locationButton.setContentFilled(false)
                    locationButton.setHasActionRadio(false)
                }
            }
            Status.SUCCESS -> {
                fragment.removeLoading()
                resource.data?.let { pair ->
                    val addressEntity = pair.first.addressEntity
                    // A success with no address entity changes nothing on the button, so it keeps
                    // whatever the loading state set.
                    if (addressEntity != null) {
                        fragment.binding.apply {
                            locationButton.setSubtitle(fragment.getString(R.string.found_location, addressEntity.district.capitalizeWords()))
                            locationButton.setListener(fragment.KebabRadioButtonLocationListener(addressEntity))
                            locationButton.setContentFilled(true)
                            // The radio action is offered only to logged-in users.
                            locationButton.setHasActionRadio(fragment.isLogged)
                            locationButton.setContentId(addressEntity.addressId)
                        }
                    }
                }
            }
            Status.ERROR -> {
                fragment.removeLoading()

                var subtitle: String? = null
                // errorCode holds the ordinal of a LocationResult.Status, so this matching depends
                // on that enum's declaration order.
                when (resource.errorCode) {
                    LocationResult.Status.NO_PERMISSION.ordinal -> {
                        subtitle = fragment.getString(R.string.no_location_permission)
                        fragment.binding.locationButton.setOnItemClickListener {
                            // Each click first reports a failed GPS search with the message being
                            // shown, then takes the recovery path for that error.
                            fragment.viewModel.addressGpsSearchEvent(false, subtitle)
                            fragment.viewModel.onUseMyLocationNoPermissionClick()
                        }
                    }
                    LocationResult.Status.GPS_DISABLED.ordinal -> {
                        subtitle = fragment.getString(R.string.gps_disabled)
                        fragment.binding.locationButton.setOnItemClickListener {
                            fragment.viewModel.addressGpsSearchEvent(false, subtitle)
                            fragment.viewModel.onUseMyLocationNoGpsClick()
                        }
                    }
                    LocationResult.Status.ERROR.ordinal -> {
                        subtitle = fragment.getString(R.string.no_location_found)
                        fragment.binding.locationButton.setOnItemClickListener {
                            fragment.viewModel.addressGpsSearchEvent(false, subtitle)
                            // A generic failure simply retries the same lookup as the first tap.
                            fragment.viewModel.onUseMyLocationClick()
                        }
                    }
                }
                // If the error code matches none of the three statuses, subtitle stays null and
                // the click listener set earlier is kept.
                fragment.binding.locationButton.setSubtitle(subtitle)
                fragment.binding.locationButton.setContentFilled(false)
                fragment.binding.locationButton.setHasActionRadio(false)
            }
        }
    }
}
