/*
 * Internal view model holding a loading flag that starts false and a StatusBottomSheet links value
 * that stays unset until other code assigns it.
 */
package app.order.display

import app.livedata.DistinctLiveData
import app.order.state.StatusBottomSheet
import validation.ViewModelBase

internal class ShareLinkViewModel : ViewModelBase() {

    val loading: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    val links: DistinctLiveData<StatusBottomSheet> = DistinctLiveData<StatusBottomSheet>()

}
