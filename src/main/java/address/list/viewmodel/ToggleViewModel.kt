/*
 * Exposes a single observable, writable flag, enabled, which starts with no value.
 */
package address.list.viewmodel

import androidx.lifecycle.MutableLiveData
import validation.ViewModelBase

class ToggleViewModel(
) : ViewModelBase() {
    val enabled = MutableLiveData<Boolean>()
}
