/*
 * Creates a social profile when the opt-in screen dispatches a create action: it loads the user's
 * account, passes the account id and the requested username to the create use case, and writes the
 * outcome into the injected view state. A created profile goes to results, while a failed account
 * load, a missing account id or a failed creation each post a dismissal to dismissEvents.
 */
package socialprofile.optin

import account.actions.AccountSnapshotLoader
import androidx.lifecycle.viewModelScope
import app.menu.providers.CreateSocialAccountUseCase
import app.result2.Result2
import kotlinx.coroutines.launch
import social.profile.model.SocialProfile
import validation.BaseViewModel

class SocialProfileOptinViewModel(
    override val viewState: SocialProfileOptinViewState,
    private val createSocialProfileUseCase: CreateSocialAccountUseCase,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : BaseViewModel<SocialProfileOptinViewState, SocialProfileOptinViewAction>() {

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared and the
     * LiveData values are set on the main thread.
     */
    private fun createSocialProfile(action: SocialProfileOptinViewAction.CreateSocialProfileOptin) {
        viewModelScope.launch {
            val userAccount = getUserAccountUseCase()
            if (userAccount is Result2.Success)
                // A success with a null id also ends in a dismissal.
                userAccount.value.id?.let {
                    val socialProfile = createSocialProfileUseCase(it, username = action.username)
                    if (socialProfile is Result2.Success) postResult(socialProfile.value)
                    if (socialProfile is Result2.Failure) postDismissed()
                } ?: postDismissed()
            if (userAccount is Result2.Failure) postDismissed()
        }
    }

    private fun postResult(socialProfile: SocialProfile) {
        viewState.results.value = socialProfile
    }

    private fun postDismissed() {
        viewState.dismissEvents.value = SocialProfileOptinState.Dismissed
    }

    override fun dispatchViewAction(viewAction: SocialProfileOptinViewAction) {
        when (viewAction) {
            is SocialProfileOptinViewAction.CreateSocialProfileOptin -> createSocialProfile(viewAction)
        }
    }
}
