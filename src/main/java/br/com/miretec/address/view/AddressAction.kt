/*
 * Defines a closed set of action types, each a class carrying only the data that action needs,
 * such as an AddressEntity, a LatLng, raw coordinates or query text. Because the class is sealed,
 * a `when` over AddressAction can be exhaustive without an else branch, so adding a subclass
 * breaks each such `when` until it handles the new case. The subclasses are plain classes, not
 * data classes or objects, so two instances with equal fields are not equal.
 */
package br.com.miretec.address.view

import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.database.entity.address.AddressEntity
import com.google.android.gms.maps.model.LatLng

sealed class AddressAction {

    class OpenLogin : AddressAction()

    /**
     * Every alias parameter defaults to null, so callers can omit it.
     */
    class OpenSearchByZipCode(val alias: String? = null) : AddressAction()

    /**
     * Unlike in OpenSearchByStreet, city and state are required and non-null here.
     */
    class OpenSearchByMap(val alias: String? = null, val city: String, val state: String) : AddressAction()

    class OpenSearchByAutocomplete(val alias: String? = null) : AddressAction()

    class OpenSearchByStreetForLatam(val alias: String? = null) : AddressAction()

    class SelectAddress(val addressEntity: AddressEntity) : AddressAction()

    class OpenSearchByStreet(val alias: String? = null,
                             val city: String? = null,
                             val state: String? = null) : AddressAction()

    class OpenSearchResult(val query: String, val alias: String? = null) : AddressAction()

    /**
     * placeId is nullable but has no default, so every caller must pass it, even as null.
     */
    class OpenCompleteAddress(val addressEntity: AddressEntity,
                              val selectedInputMode: SearchAddressInput,
                              val placeId: String?,
                              val alias: String? = null) : AddressAction()

    /**
     * addressEntity can be omitted when only the restaurant name is known.
     */
    class ShowRestaurantUnavailableOnAddressAlert(val restaurantName: String,
                                                  val addressEntity: AddressEntity? = null) : AddressAction()

    class ShowEnableLocationAlert : AddressAction()

    class FinishCompletedAddress(val addressEntity: AddressEntity) : AddressAction()

    class RequestLocationPermission : AddressAction()

    class ShowNumberRequiredError(val addressEntity: AddressEntity) : AddressAction()

    class ShowComplementRequiredError(val addressEntity: AddressEntity) : AddressAction()

    class OpenAvailableSchedulingDates(val origin: ViewDeliveryScreen.AccessPoint) : AddressAction()

    class ShowEmptyResultsView : AddressAction()

    /**
     * Carries raw latitude and longitude doubles, whereas ShowConfirmAddressView carries a LatLng.
     */
    class UpdateMapPosition(val lat: Double, val lon: Double) : AddressAction()

    class UpdateQueryText(val text: String) : AddressAction()

    class ShowNoResultFoundAlert : AddressAction()

    class HideKeyboard : AddressAction()

    class ShowInvalidAddressError : AddressAction()

    class RequestCurrentLocation : AddressAction()

    class ShowConfirmAddressView(val latLng: LatLng) : AddressAction()

    class ShowCityRequiredDialog : AddressAction()

    class ShowCityRequiredError : AddressAction()

}
