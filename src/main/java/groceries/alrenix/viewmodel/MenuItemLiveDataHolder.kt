package groceries.alrenix.viewmodel

import androidx.lifecycle.j0_2
import alrenix.AlreNixSection

/**
 * Holds the cross-item sections and their visibility as separate observable values.
 */
class MenuItemLiveDataHolder {
    val itemsLiveData: j0_2<List<AlreNixSection>> = j0_2()
    val visibilityLiveData: j0_2<Boolean> = j0_2()
}
