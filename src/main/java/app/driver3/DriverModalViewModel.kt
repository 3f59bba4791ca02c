/*
 * Holds dialog title and message text plus an integer status; the derived visibility flag is true
 * only for a non-null status above zero, so 1 shows and 0 hides.
 */
package app.driver3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.livedata.DistinctLiveData

internal class DriverModalViewModel {

    val dialogTitle = MutableLiveData<String>()
    val dialogMessage = MutableLiveData<String>()
    val driverModal = DistinctLiveData<Int>()

    val driverModalVisible: LiveData<Boolean> = Transformations.map(driverModal) { status -> isPositive(status) }

    private fun isPositive(integer: Int?) = integer != null && integer > 0
}
