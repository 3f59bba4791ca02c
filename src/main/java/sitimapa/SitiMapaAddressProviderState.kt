package sitimapa

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.places.PlacesAutocompleteItem
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import keyvalue.KeyValue
import validation.ViewModelBase

/**
 * The address provider form's state: the state, city and pathway type picked in their lists, the
 * two toggles, and what the screen shows.
 */
class SitiMapaAddressProviderState : ViewModelBase() {

    /**
     * One-shot, so a loaded address is not searched again when the view is recreated.
     */
    val viewState = SingleLiveEvent2<SitiMapaViewState>()

    val states = MutableLiveData<StateEntity?>()

    val cities = MutableLiveData<CityEntity?>()

    val region = MutableLiveData<KeyValue?>()

    var firstMode: Boolean = false

    var secondMode: Boolean = false

    sealed class SitiMapaViewState {
        object Idle : SitiMapaViewState()
        class AddressItemLoaded(val item: PlacesAutocompleteItem) : SitiMapaViewState()
    }
}
