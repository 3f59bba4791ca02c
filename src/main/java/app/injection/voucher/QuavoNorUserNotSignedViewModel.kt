/*
 * Handles two view actions against a view state made of LiveData fields. ShowLoading posts a
 * loading flag and an idle event. LinkAccounts loads the account snapshot in a coroutine, clears
 * loading, and sets isLinking from whether the account has an id. When that job ends with
 * isLinking true, it logs an error entry.
 */
package app.injection.voucher

import account.actions.AccountSnapshotLoader
import androidx.lifecycle.viewModelScope
import app.common.isTrue
import app.result2.Result2
import error.logging.ErrorLogDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import validation.BaseViewModel

class QuavoNorUserNotSignedViewModel(

    private val getUserAccount: AccountSnapshotLoader

) : BaseViewModel<QuavoNorUserNotSignedViewState, UserNotSignedViewAction>() {

    override fun dispatchViewAction(viewAction: UserNotSignedViewAction) {
        when (viewAction) {
            is UserNotSignedViewAction.LinkAccountsAction ->
                verifyUserStatus()
            is UserNotSignedViewAction.ShowLoadingAction ->
                showLoading()
        }
    }

    override val viewState = QuavoNorUserNotSignedViewState()

    private fun showLoading(): Unit {
        viewState.isLoading.postValue(true)
        viewState.events.postValue(QuavoNorUserNotSignedViewState.ViewStateEvent.ViewStateEventIdle)
    }

    /**
     * Returns the completion registration, not the Job. The handler also runs on failure or
     * cancellation and ignores the throwable, so it sees whatever isLinking last held.
     */
    private fun verifyUserStatus(): DisposableHandle =
        viewModelScope.launch {
            viewState.isLoading.postValue(false)

            // A Failure maps to null, which makes isLinking false, and so does a Success whose id
            // is null or "". An id such as "42" makes it true.
            viewState.isLinking.value = (

                when (val resultFailureOrData = getUserAccount.invoke()) {
                    is Result2.Failure -> null
                    is Result2.Success -> resultFailureOrData.value
                }?.id.orEmpty().isNotEmpty()
            )
        }.invokeOnCompletion { throwable ->
            when (viewState.isLinking.value.isTrue()) {
                // The completion handler reads isLinking.value, which the coroutine sets
                // directly on the main thread before it completes.
                true -> ErrorLogDispatcher.dispatch(
                    "[BenefitsAccountLink]",
                    "User not logged trying to link accounts with Examplo Perks app"
                )
                false -> Unit
            }
        }
}
