/*
 * Holds the navigation screen's observable outputs: tab visibility as a single-shot event and the
 * badge as ongoing state.
 */
package navigation.container

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import badge.model.Badge

data class AppNavigationContainerViewState(
    val expressTabVisibility: SingleLiveEvent<ExpressTabVisibility> = SingleLiveEvent(),
    val badge: MutableLiveData<Badge> = MutableLiveData()
)
