package sitimapa

import androidx.lifecycle.ViewModel
import app.addresssearch.SearchAddressAction
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import sitimapa.SitiMapaAddressProviderState.SitiMapaViewState

/**
 * Builds the address typed in the provider form (pathway type, main pathway, secondary pathway
 * and number, in the picked city and state) into an autocomplete item that the address search
 * geocodes, and keeps the form's two toggles.
 */
class SitiMapaAddressProviderViewModel : ViewModel() {

    val state = SitiMapaAddressProviderState()

    fun dispatchViewAction(viewAction: SearchAddressAction) {
        when (viewAction) {
            is SearchAddressAction.ToggleFirstMode -> {
                state.firstMode = !state.firstMode
                state.viewState.value = SitiMapaViewState.Idle
            }
            is SearchAddressAction.ToggleSecondMode -> {
                state.secondMode = !state.secondMode
                state.viewState.value = SitiMapaViewState.Idle
            }
            is SearchAddressAction.SearchAddress -> searchAddress(viewAction)
        }
    }

    private fun searchAddress(action: SearchAddressAction.SearchAddress) {
        val cityName = state.cities.value?.name
        // Example: "Calle 100 # 15 - 20" in "Bogota, Cundinamarca".
        val primaryText = listOfNotNull(
            state.region.value?.name,
            "${action.mainPathway.trim()} # ${action.secondaryPathway.trim()} - ${action.number.trim()}"
        ).joinToString(" ")
        val secondaryText = listOfNotNull(cityName, state.states.value?.name).joinToString(", ")
        val fullText = listOf(primaryText, secondaryText).filter { it.isNotEmpty() }.joinToString(", ")

        state.viewState.value = SitiMapaViewState.AddressItemLoaded(
            PlacesAutocompleteItem(
                fullText = fullText,
                primaryText = primaryText,
                secondaryText = secondaryText,
                placeId = null,
                rawPlaceTypes = emptyList(),
                placeType = PlaceType.ADDRESS,
                city = cityName
            )
        )
    }
}
