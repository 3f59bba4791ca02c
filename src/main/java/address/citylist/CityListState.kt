/*
 * Holds the city list screen's observable data: the chosen state, the last search text, the list
 * of cities shown, and one-shot selection events for the view.
 */
package address.citylist

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import br.com.miretec.database.entity.address.CityEntity
import validation.ViewModelBase

internal class CityListState : ViewModelBase() {

    sealed class CityListEvent {
        class CitySelected(val cityEntity: CityEntity) : CityListEvent()
    }

    val events = SingleLiveEvent2<CityListEvent>()

    var city: String? = null
    var state: String? = null
    val cities = MutableLiveData<List<CityEntity>>()
}
