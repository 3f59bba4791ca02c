/*
 * Holds one mutable LiveData of EvviDorUiModel that observers can share.
 */
package gift

import androidx.lifecycle.MutableLiveData

class EvviDorLiveDataHolder {
    val liveData = MutableLiveData<EvviDorUiModel>()
}
