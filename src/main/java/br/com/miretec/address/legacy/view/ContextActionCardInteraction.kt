/*
 * Declares the callbacks the address screens use to drive the wider flow. These cover the entry
 * points for searching by zip code, map or street, selecting or completing an address, and leaving
 * the pre-home. Several parameters have defaults: a null alias and the HISTORY input.
 */
package br.com.miretec.address.legacy.view

import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.model.SortFilter
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel

interface ContextActionCardInteraction {

    fun onSearchByZipCodeClick(alias: String? = null)

    /**
     * The defaulted alias sits before the required city and state, so a caller that omits it must
     * pass them by name.
     */
    fun onSearchByMapClick(alias: String? = null, city: String, state: String)

    fun onSearchByStreetClick(alias: String? = null)

    fun onFinishWithAddress()

    fun onSelectedAddress()

    /**
     * Unless told otherwise, the address is treated as coming from history.
     */
    fun onAddressInResultsSelected(address: AddressEntity, input: SearchAddressInput = SearchAddressInput.HISTORY)

    fun onCitySelectClick(state: String)

    fun onStateSelectClick()

    fun onDismissPreHomeAndShowSearch()

    fun onDismissPreHomeAndShowRestaurant(restaurant: RestaurantPreHomeModel, sortFilter: SortFilter)

    fun onDismissPreHome()

    fun onMultipleAddresses(addresses: List<AddressEntity>)

    fun onCompletedAddress(address: AddressEntity, input: SearchAddressInput = SearchAddressInput.HISTORY)

    fun onCompletedColombiaAddress(address: AddressEntity)

    /**
     * Unlike onCompletedAddress, the input mode has no default here, and placeId may be null.
     */
    fun onCompletedMxAddress(address: AddressEntity, selectedInputMode: SearchAddressInput, placeId: String?)

    /**
     * source and query describe the search that produced results, and origin says which screen it
     * came from.
     */
    fun onAddressSearchResult(source: String, query: String, alias: String? = null, origin: AddressSearchResultOrigin)

    fun onAddressTypeClick()
}
