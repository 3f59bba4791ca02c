/*
 * Drives the social profile screen. dispatchViewAction routes each ViewAction to a private handler
 * that reads or writes the shared SocialProfileViewState. Init loads the current account and then
 * puts either the owner's own profile or the named user's profile into profileState. FollowClick
 * calls the follow or unfollow use case for the profile currently shown. The use case calls run in
 * viewModelScope coroutines, so their results arrive after the handler has returned.
 */
package app.injection.pipeline

import androidx.lifecycle.viewModelScope
import account.actions.AccountSnapshotLoader
import app.action.CardAction
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.menu.providers.FollowUserUseCase
import app.menu.providers.GetUserProfileUseCase
import app.menu.providers.RemoveFollowUserUseCase
import app.result2.Result2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * View model for the social profile screen.
 **/
class SocialProfileViewModel(
    override val viewState:  SocialProfileViewState,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val followUserUseCase: FollowUserUseCase,
    private val removeFollowUserUseCase: RemoveFollowUserUseCase,
) : BaseViewModel<SocialProfileViewState, ViewAction>(),
    CardStackDelegate {

    private var username = ""
    private fun initAttributes(isProfileOwner: Boolean, username: String) {
        this.username = username
        viewModelScope.launch {
            when (val accountResult = getUserAccountUseCase()) {
                is Result2.Success -> {
                    // A missing account id ends the coroutine without any event, and profileState
                    // keeps its previous value.
                    val uid = accountResult.value.id ?: return@launch
                    if (isProfileOwner) {
                        // In the owner case only the account id is passed, while in the other case
                        // the username from Init is passed as well.
                        when (val result = getUserProfileUseCase(uid)) {
                            is Result2.Success -> {
                                viewState.profileState.value = result.value
                            }
                            else -> Unit
                        }
                    } else {
                        when (val result = getUserProfileUseCase(uid, username)) {
                            is Result2.Success -> {
                                viewState.profileState.value = result.value
                            }
                            is Result2.Failure -> {
                                // A failed lookup of another user's profile is reported through
                                // followEvents, and profileState is left unchanged.
                                viewState.followEvents.postValue(Unit)
                            }
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onFollowClick() {
        val profileState = viewState.profileState
        // The profile object is read before the coroutine starts, so the choice between follow and
        // unfollow uses the profile as it was at click time.
        val profileResponse = profileState.value
        viewModelScope.launch {
            when (val accountResult = getUserAccountUseCase()) {
                is Result2.Success -> {
                    val uid = accountResult.value.id ?: return@launch
                    if (profileResponse.isFollowing()) {
                        removeFollowUserUseCase(uid, profileResponse.getUsername())
                    } else {
                        followUserUseCase(profileResponse.getUsername(), uid)
                    }
                    // The flag is flipped on that same captured object once the follow or unfollow
                    // call has finished.
                    profileResponse.setIsFollowing(!profileResponse.isFollowing())
                }
                else -> {}
            }
        }
        // This runs straight away, before the launched coroutine finishes, and writes back the
        // same object it read earlier.
        profileState.value = profileResponse
    }

    private fun setTypedText(text: String) {
        // update replaces the flow value with the typed text, whatever the old value was.
        viewState.searchText.update {
            text
        }
    }

    private fun emitDismiss() {
        viewState.backEvents.postValue(Unit)
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> {
                initAttributes(viewAction.isProfileOwner, viewAction.username)
            }
            is ViewAction.FollowClick -> {
                onFollowClick()
            }
            is ViewAction.Dismiss -> {
                emitDismiss()
            }
            is ViewAction.OnTextTyped -> {
                setTypedText(viewAction.typedText)
            }
        }
    }

    override fun onCardAction(action: CardAction, card: CardModel?) {
        // Card actions are not handled on this screen.
    }
}
