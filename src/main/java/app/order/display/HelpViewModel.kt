/*
 * Exposes help-screen state in which the single loadStatus value drives three derived Boolean
 * streams for content, loading and error visibility. For any status that is set, exactly one of
 * the three is true. linkCreating and shareEnabled hold the sharing state, and one-off actions go
 * out as Effect values on effects.
 */
package app.order.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.help2.HelpEntryPoint
import app.livedata.DistinctLiveData
import app.livedata.toSource
import validation.ViewModelBase

class HelpViewModel : ViewModelBase() {

    val effects: SingleLiveEvent2<Effect> = SingleLiveEvent2()
    // loading
    val loadStatus: DistinctLiveData<LoadStatus> = DistinctLiveData()
    /**
     * Each map derives its flag from loadStatus, so nothing sets these directly; while loadStatus
     * is unset, none of them has a value.
     */
    private val loading = loadStatus.toSource().map { load ->
        load == LoadStatus.LOADING
    }
    private val error = loadStatus.toSource().map { load ->
        load == LoadStatus.ERROR
    }
    /**
     * FALLBACK shows content just as SUCCESS does, so a fallback result never shows the error
     * view.
     */
    private val content = loadStatus.toSource().map { load ->
        load in listOf(LoadStatus.SUCCESS, LoadStatus.FALLBACK)
    }
    /**
     * These getters expose the private mapped streams under the read-only LiveData type.
     */
    val contentVisible: LiveData<Boolean>
        get() = content

    val loadingVisible: LiveData<Boolean>
        get() = loading

    val errorVisible: LiveData<Boolean>
        get() = error
    // share
    val linkCreating = MutableLiveData<Boolean>()
    /**
     * shareEnabled starts false, while linkCreating has no value until set.
     */
    val shareEnabled = MutableLiveData(false)

    enum class LoadStatus {
        LOADING,
        ERROR,
        FALLBACK,
        SUCCESS
    }

    /**
     * Data classes carry a payload; the objects are bare signals that are compared by identity.
     */
    sealed class Effect {
        data class ShowCreateLinkError(val message: String?) : Effect()

        data class ShowShareDialog(val message: String) : Effect()
        data class Help(val orderUuid: String, val accessPoint: HelpEntryPoint) : Effect()
        object RetryEffect : Effect()
        object CloseEffect : Effect()
        object FinishEffect : Effect()
        object DismissEffect : Effect()
    }
}
