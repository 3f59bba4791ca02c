/*
 * Holds two separate LiveData streams, a section list and a visibility flag, both starting with no
 * value.
 */
package groceries.alrenix.viewmodel

import androidx.lifecycle.MutableLiveData
import alrenix.AlreNixSection

class MenuItemLiveDataHolder {
    val itemsLiveData: MutableLiveData<List<AlreNixSection>> = MutableLiveData()
    val visibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
}
