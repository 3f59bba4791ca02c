/*
 * Holds the LiveData that the opening-hours view model writes its state into.
 */
package app.openinghours2

import androidx.lifecycle.MutableLiveData

class OpeningHoursViewState {
    val state = MutableLiveData<OpeningHoursState>()
}
