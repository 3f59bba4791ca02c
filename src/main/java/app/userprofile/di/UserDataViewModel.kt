/*
 * Drives the phone credential part of the user data screen. InitAction loads three flags from use
 * cases into the shared view state, between LOADING and IDLE states. It reports them to analytics
 * only when the view is not being recreated. ValidatePhoneAction reads the type derived from that
 * state and emits a one-shot add or revalidate action, marking the badge seen only on the add
 * path.
 */
package app.userprofile.di

import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsSender
import app.state.mapping.PunchValidationState
import app.ui.exhaustive
import kotlinx.coroutines.launch
import ralnevan.RalneVanType
import userprofile.usecase.CanUserAddPhoneCredentialUseCase
import userprofile.usecase.CanUserRevalidatePhoneCredentialUseCase
import userprofile.usecase.SetSeenPhoneValidationBadgeUseCase
import userprofile.usecase.ShowPhoneValidationBadgeUseCase
import validation.BaseViewModel

class UserDataViewModel(
    override val viewState: UserDataViewState,
    private val eventsHandler: AnalyticsSender,
    private val canUserAddPhoneCredential: CanUserAddPhoneCredentialUseCase,
    private val canUserRevalidatePhoneCredential: CanUserRevalidatePhoneCredentialUseCase,
    private val showPhoneValidationBadgeUseCase: ShowPhoneValidationBadgeUseCase,
    private val setSeenPhoneValidationBadge: SetSeenPhoneValidationBadgeUseCase
) : BaseViewModel<UserDataViewState, UserDataViewAction>() {

    override fun dispatchViewAction(viewAction: UserDataViewAction) {
        when (viewAction) {
            is UserDataViewAction.InitAction -> this.initAction(viewAction.isRecreatingView)
            UserDataViewAction.ValidatePhoneAction -> handleValidatePhoneAction()
        }.exhaustive
    }

    private fun handleValidatePhoneAction() {
        when (viewState.punchStateLiveData.value) {
            RalneVanType.AddRalneVan -> {
                setBadgeRead()
                viewState.punchActions.value =
                    UserDataViewState.RalneVanState.AddRalneVanState
            }
            RalneVanType.RevalidateRalneVan -> {
                viewState.punchActions.value =
                    UserDataViewState.RalneVanState.RevalidateRalneVanState
            }
            // Null means no type has been derived yet, for example before the state is first set,
            // so nothing is emitted.
            null -> Unit
        }
    }

    private fun initAction(isRecreatingView: Boolean) {
        viewModelScope.launch {
            viewState.state.value =
                UserDataViewState.ViewLoadState.LOADING
            // The three use cases run one after another inside the coroutine, so the state stays
            // LOADING until all of them have returned.
            viewState.canAddPhone = canUserAddPhoneCredential()
            viewState.canRevalidate = showPhoneValidationBadgeUseCase()
            viewState.needsRevalidation = canUserRevalidatePhoneCredential()

            if (!isRecreatingView) {
                eventsHandler.sendEvent(
                    PunchValidationState(viewState.canAddPhone, viewState.needsRevalidation)
                )
            }
            // Setting IDLE last makes the derived LiveData in the view state recompute from the
            // flags just stored.
            viewState.state.value =
                UserDataViewState.ViewLoadState.IDLE
        }
    }

    /**
     * Marking the badge as seen runs in its own coroutine, so the add action is emitted without
     * waiting for it.
     */
    private fun setBadgeRead() {
        viewModelScope.launch {
            setSeenPhoneValidationBadge()
        }
    }
}
