/*
 * Pairs a navigation event stream with three possible targets and a MutableLiveData that holds the
 * current DonationSource for observers.
 */
package app.core.factory3

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.factory.wrapper2.DonationSource

class AccessPointEvents {

    sealed class Navigation {
         object InstagramStory : Navigation()
         object Close : Navigation()
         object ShareGeneric : Navigation()
    }

    val actions = SingleLiveEvent2<Navigation>()

    val accessPoints = MutableLiveData<DonationSource>()
}
