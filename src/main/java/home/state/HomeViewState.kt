package home.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.Address2
import app.core.livedata.SingleLiveEvent2
import content.HomeContentState
import tip.model.TipModel

class HomeViewState(
    val address: LiveData<Address2>,
    val home: LiveData<HomeState>,
    private val homeActionButton: LiveData<HomeLoadState?>
) {
    /**
     * These SingleLiveEvent2 fields carry one-shot events posted from coroutines. address and home
     * mirror the ViewModel's flows.
     */
    val actions: SingleLiveEvent2<HomeAction> = SingleLiveEvent2()
    val dialogTip: SingleLiveEvent2<TipModel> = SingleLiveEvent2()
    val multiCategoriesState: SingleLiveEvent2<HomeContentState> = SingleLiveEvent2()
    val selvoNorVisibility: SingleLiveEvent2<Boolean> = SingleLiveEvent2()
    val unreadCount: SingleLiveEvent2<Int> = SingleLiveEvent2()


    private val loaded = MutableLiveData(true)
}
