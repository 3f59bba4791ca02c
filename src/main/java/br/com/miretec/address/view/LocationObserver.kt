/*
 * Renders each state of a GPS address lookup on the location button. The pair holds the resolved
 * address first and, second, a flag for whether the lookup should block the screen with
 * full-screen loading. A null resource or status is ignored. Each state rewires the button's click
 * listener, so the last state received decides what a tap does.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.core.location.LocationResult
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import text.capitalizeWords
import br.com.miretec.toolkit.show

internal class LocationObserver(
        private val fragment: DeliveryDetailsLightFragment
) : Observer<Resource<Pair<AddressByGps?, Boolean>>> {
    override fun onChanged(resource: Resource<Pair<AddressByGps?, Boolean>>?) {

        resource?.status?.let { status ->
            when (status) {
                Status.LOADING -> {
                    fragment.binding.locationButton.setSubtitle(fragment.getString(R.string.searching_address))
                    // While loading, a tap starts the use-my-location lookup again.
                    fragment.binding.locationButton.setOnItemClickListener { fragment.viewModel.onUseMyLocationClick() }
                    // Only a true flag shows the full-screen loader and the continue button
                    // spinner. A false or missing flag clears loading instead.
                    resource.data?.second?.takeIf { it }?.let {
                        fragment.binding.fullScreenLoading.show()
                        fragment.binding.continueButton.setLoading(true)
                    } ?: run { fragment.removeLoading() }
                    fragment.binding.locationButton.setContentFilled(false)
                    fragment.binding.locationButton.setHasActionRadio(false)
                }
                Status.SUCCESS -> {
                    fragment.removeLoading()
                    // A success without an address entity only clears loading and leaves the
                    // subtitle and listener from the earlier state.
                    resource.data?.first?.addressEntity?.let { addressFromGps ->
                        fragment.binding.locationButton.setSubtitle(fragment.getString(R.string.found_location,
                                (addressFromGps.district.capitalizeWords())))
                        fragment.binding.locationButton.setListener(
                                fragment.KebabRadioButtonLocationListener(addressFromGps))
                        fragment.binding.locationButton.setContentFilled(true)
                        // The radio action is shown only for a logged-in user.
                        fragment.binding.locationButton.setHasActionRadio(fragment.isLogged)
                        fragment.binding.locationButton.setContentUuid(addressFromGps.uuid ?: "")
                    }
                }
                Status.ERROR -> {
                    fragment.removeLoading()
                    // If the error code matches none of the three statuses below, button stays
                    // null, the subtitle is set to null and the previous click listener is kept.
                    var button: String? = null

                    when (resource.errorCode) {
                        // Error codes are compared with enum ordinals, so this matching depends on
                        // the declaration order of LocationResult.Status.
                        LocationResult.Status.NO_PERMISSION.ordinal -> {
                            button = fragment.getString(R.string.no_location_permission)
                            fragment.binding.locationButton.setOnItemClickListener {
                                // Each error tap first logs a failed GPS search with the shown
                                // text, then routes to the handler for that cause.
                                fragment.viewModel.addressGpsSearchEvent(false, button)
                                fragment.viewModel.onUseMyLocationNoPermissionClick()
                            }
                        }
                        LocationResult.Status.GPS_DISABLED.ordinal -> {
                            button = fragment.getString(R.string.gps_disabled)
                            fragment.binding.locationButton.setOnItemClickListener {
                                fragment.viewModel.addressGpsSearchEvent(false, button)
                                fragment.viewModel.onUseMyLocationNoGpsClick()
                            }
                        }
                        LocationResult.Status.ERROR.ordinal -> {
                            button = fragment.getString(R.string.no_location_found)
                            fragment.binding.locationButton.setOnItemClickListener {
                                fragment.viewModel.addressGpsSearchEvent(false, button)
                                // A generic failure simply retries the same lookup as the normal
                                // button.
                                fragment.viewModel.onUseMyLocationClick()
                            }
                        }
                    }
                    fragment.binding.locationButton.setSubtitle(button)
                    fragment.binding.locationButton.setContentFilled(false)
                    // Every error path leaves the button unfilled and without the radio action.
                    fragment.binding.locationButton.setHasActionRadio(false)
                }
            }
        }
    }
}
