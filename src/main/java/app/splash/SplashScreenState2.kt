/*
 * Holds the splash screen's shared state: a sealed set of view states pushed through stateEvents,
 * plus LiveData flags for store loading, merchant loaded and error shown, the resolved merchant id
 * and the error kind. The view model writes these flags and reads them back to choose which view
 * state to emit.
 */
package app.splash

import analytics5.ErrorKind
import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class SplashScreenState2 {
    sealed class ViewState {
        class ShowSplashState(
            val isShowImageEnabled: Boolean,
            val timeSplash: Long
        ) : ViewState()

        class MerchantState(val idMerchant: String = "") : ViewState()
        object ErrorState : ViewState()
        object StoreNotFoundState : ViewState()
    }

    internal val stateEvents = SingleLiveEvent2<ViewState>()

    private var isStoreLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var isMerchantLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var isErrorShown: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var merchantIdLive = MutableLiveData<String>().apply { value = "" }
    /**
     * Has no initial value, so errorType reads null until an error path sets it.
     */
    private var errorLive = MutableLiveData<ErrorKind>()

    val errorType: MutableLiveData<ErrorKind>
        get() = errorLive
    val merchantId: MutableLiveData<String>
        get() = merchantIdLive
    val errorVisible: MutableLiveData<Boolean>
        get() = isErrorShown
    val merchantLoaded: MutableLiveData<Boolean>
        get() = isMerchantLoaded
    val storeLoading: MutableLiveData<Boolean>
        get() = isStoreLoading
}
