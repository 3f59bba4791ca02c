/*
 * Declares the address flow event hooks: search, geocode and place lookups, set-address results
 * and the discovery widget. Several names are overloaded on parallel types, such as
 * SearchAddressInput versus ClickAddressSearch.InputMode and AddressViewOrigin versus
 * ViewAddress.AccessPoint, so the argument type decides which variant runs.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity

interface AddressEventsUseCases {

    // SearchAddress
    fun clickSearchAddress(callbackAddress: CallbackAddress)

    fun viewStateList()

    // Set Address
    fun eventSetAddress(
        addressEntity: AddressEntity,
        selectedInputMode: SearchAddressInput = SearchAddressInput.NONE,
        placeId: String? = null
    )
    fun callbackSetAddress(addressEntity: AddressEntity, input: SearchAddressInput, result: CallbackSetResult)

    /**
     * Both eventSetAddress overloads give a default to every argument except addressEntity. A call
     * that passes only the entity, or only the entity and placeId, is therefore ambiguous and will
     * not compile, so pass the input mode explicitly. Overriding implementations inherit these
     * defaults and may not redeclare them.
     */
    fun eventSetAddress(
        addressEntity: AddressEntity,
        selectedInputMode: ClickAddressSearch.InputMode = ClickAddressSearch.InputMode.NONE,
        placeId: String? = null
    )

    // Search Address
    fun viewAddressSearch(variant: String)
    fun usedGeocodeApi(callbackUsedGeocodeApi: CallbackUsedGeocodeApi)
    fun viewStreetSearch(origin: String)
    fun clickStreetResult()
    fun clickChangeToMapSearch(searchedText: String, variant: String)

    fun usedPlaceAutocompleteApi(callbackUsedPlaceAutocompleteApi: CallbackUsedPlaceAutocompleteApi)
    /**
     * message defaults to null, so success callbacks may leave it out.
     */
    fun callbackSearchAddress(input: SearchAddressInput, result: SearchAddressResult, message: String? = null)

    fun usedPlaceDetailsApi(callbackUsedPlaceDetailsApi: CallbackUsedPlaceDetailsApi)

    // Discovery widget
    fun viewAddress(accessPoint: ViewAddress.AccessPoint, authenticated: Boolean, isSchedulable: Boolean)
    fun clickAddressItem(option: ClickAddressItem)
    fun viewDeliveryScreen(accessPoint: ViewDeliveryScreen.AccessPoint)
    fun clickDeliveryItem()
    fun clickSetDeliveryTime(day: ClickSetDeliveryTime.Day, deliveryTime: String)

    // Address
    fun clickAddressSearch(inputMode: ClickAddressSearch.InputMode, addressEntity: AddressEntity)
    fun clickAddressSearch(inputMode: SearchAddressInput, addressEntity: AddressEntity)
    fun clickColombiaSearchAddress(colombiaCallbackAddress: ColombiaCallbackAddress) // Nesse input ele não especifica o searchedInputType utilizado
    fun viewClickAddressOption(addressEntity: AddressEntity)
    fun viewClickAddressOption(origin: AddressClickOrigin)

    fun viewAddress(origin: AddressViewOrigin, authenticated: Boolean)
}
