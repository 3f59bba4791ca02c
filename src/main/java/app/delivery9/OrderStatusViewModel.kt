/*
 * Turns order status inputs into display resources. The loadingFlag and retryFlag pair is combined
 * into title, subtitle and icon resources, checked in this order: loading first, then retry, then
 * idle as the fallback. The loading flag is derived separately from state and is true only for
 * Loading(true).
 */
package app.delivery9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.isTrue
import app.livedata.addSource2
import app.livedata.toSource
import app.resources.StringResourceIds

class OrderStatusViewModel {
    val state = MutableLiveData<OrderStatusState>()
    private val message = MutableLiveData<String>()
    val loadingFlag = MutableLiveData<Boolean>()
    val retryFlag = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = state.toSource().map {
        // IdleState, Error, Loading(false) and an unset state all give false.
        it is OrderStatusState.Loading && it.isLoading
    }

    /**
     * Loading outranks retry, so with both flags true the loading title is chosen, and with
     * neither true the idle title is chosen. The subtitle and icon below follow the same order.
     */
    val titleRes: LiveData<Int> = loadingFlag.toSource().addSource2(retryFlag).map { isLoading, isRetry ->
        when {
            isLoading.isTrue() -> StringResourceIds.orderStatusLoadingTitle
            isRetry.isTrue() -> StringResourceIds.orderStatusRetryTitle
            else -> StringResourceIds.orderStatusIdleTitle
        }
    }

    val subtitleRes: LiveData<Int> = loadingFlag.toSource().addSource2(retryFlag).map { isLoading, isRetry ->
        when {
            isLoading.isTrue() -> StringResourceIds.orderStatusLoadingSubtitle
            isRetry.isTrue() -> StringResourceIds.orderStatusRetrySubtitle
            else -> StringResourceIds.orderStatusIdleSubtitle
        }
    }

    val iconRes: LiveData<Int> = loadingFlag.toSource().addSource2(retryFlag).map { isLoading, isRetry ->
        when {
            isLoading.isTrue() -> StringResourceIds.orderStatusLoadingIcon
            isRetry.isTrue() -> StringResourceIds.orderStatusRetryIcon
            else -> StringResourceIds.orderStatusIdleIcon
        }
    }

    /**
     * While loading, the result is null, so there is no button text; otherwise the result is
     * orderStatusButton.
     */
    val buttonTextRes: LiveData<Int?> = loadingFlag.toSource().map { isLoading ->
        if (isLoading.isTrue()) null else StringResourceIds.orderStatusButton
    }

    sealed class OrderStatusState {
        object IdleState : OrderStatusState()
        data class Error(val message: String) : OrderStatusState()
        data class Loading(val isLoading: Boolean) : OrderStatusState()
    }
}
