/*
 * Holds observable search-screen state: suggestion results, an optional location alert, three
 * visibility flags starting false, a message text and a plain active flag.
 */
package app.search.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.livedata.NonNullLiveData
import location.Location2
import restaurant.suggestion.RestaurantSuggestion
import validation.ViewModelBase

class SearchViewModel : ViewModelBase() {
    val results = MutableLiveData<List<RestaurantSuggestion>>()
    val alert = MutableLiveData<Location2?>()
    val progressVisible = NonNullLiveData(false)
    val emptyVisible = NonNullLiveData(false)
    val errorVisible = NonNullLiveData(false)
    val message = MutableLiveData<String>()
    var active = false

    /**
     * Gives alert and message initial values, so observers receive null and an empty string rather
     * than no value.
     */
    init {
        alert.value = null
        message.value = ""
    }
}
