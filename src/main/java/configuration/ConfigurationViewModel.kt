/*
 * Drives the configuration screen: the view sends ConfigurationViewAction values to
 * dispatchViewAction, and the view model answers with ConfigurationState values through
 * viewActions. On logout it first checks a remote-config remember-me flag. If the flag is on, the
 * screen gets ShowCleanHistory and the logout runs later from onSaveCredentialClick or
 * onDeleteCredentialClick; if it is off, the logout runs at once and forgets credentials. Every
 * logout path records a tracking event and then goes through performLogout, which clears
 * session-related data and connections before posting CredentialsDeleted.
 */
package configuration

import androidx.lifecycle.viewModelScope
import app.chat.factory.DisconnectChatUseCase
import app.chat.factory.DisconnectUserUseCase
import app.core.livedata.SingleLiveEvent2
import app.di.session3.SyncGuestUserAction
import app.factory.order.UpdateNotViewedNotification
import app.search.remote2.SuspendInvoker
import auth2.SessionRefresher
import br.com.miretec.core.events.helpers.me.toLoginEventType
import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase
import authentication.AuthenticationRemoteConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.AuthEventListener
import address3.SessionRepository2
import validation.BaseViewModel
import voucher5.UpdateAvailableVouchersViewedStatus
import voucher5.VoucherCacheClearAction

internal class ConfigurationViewModel(
    private val sessionRepository: SessionRepository2,
    private val meEventsUseCases: AuthEventListener,
    private val clearSearchHistory: SuspendInvoker,
    private val disconnectChatUseCase: DisconnectChatUseCase,
    private val disconnectUserUseCase: DisconnectUserUseCase,
    private val logoutUserAccountUseCase: SessionRefresher,
    private val invalidateVoucherCacheUseCase: VoucherCacheClearAction,
    private val updateAvailableVouchersViewedStatus: UpdateAvailableVouchersViewedStatus,
    private val updateNotViewedNotificationCounter: UpdateNotViewedNotification,
    private val clearOrderStorage: ClearOrderStorageUseCase,
    private val deleteRememberMeUseCase: SyncGuestUserAction,
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService,
) : BaseViewModel<ConfigurationMapper, ConfigurationViewAction>() {

    private val configurationMapper = ConfigurationMapper()
    override val viewState: ConfigurationMapper get() = configurationMapper
    /**
     * Holds the scope from the latest Logout action and hands it to refreshSession. It stays null
     * until a Logout action arrives, so the credential click methods can pass null.
     */
    private var scope: CoroutineScope? = null

    /**
     * The remote flag is read once, at the first logout check, and that answer is reused for the
     * rest of this view model's life.
     */
    private val authenticationEnabledLazy = lazy { authenticationRemoteConfigService.isRememberMeEnabled() }

    val viewActions = SingleLiveEvent2<ConfigurationState>()

    val loggedInState = sessionRepository.getLoginLiveData()

    /**
     * CredentialsDeleted is posted only after every step above it has returned, so a step that
     * throws leaves the view without that state.
     */
    private suspend fun performLogout(shouldRememberMe: Boolean) {
        logoutUserAccountUseCase.refreshSession(shouldRememberMe, scope)
        invalidateVoucherCacheUseCase()
        updateAvailableVouchersViewedStatus()
        updateNotViewedNotificationCounter.setNotViewedCount(0)
        disconnectSessions()
        clearOrderStorage()

        viewActions.postValue(ConfigurationState.CredentialsDeleted)
    }

    private suspend fun logoutRememberingCredentials() {
        trackLogoutEvent(rememberCredentials = true)
        performLogout(true)
    }

    private suspend fun logoutForgettingCredentials() {
        trackLogoutEvent(rememberCredentials = false)
        performLogout(false)
    }

    /**
     * The scope is stored before launching so that performLogout can still use it when the logout
     * is deferred to a later credential click.
     */
    private fun onLogoutClick(scope: CoroutineScope?) {
        this.scope = scope
        viewModelScope.launch {
            meEventsUseCases.onCancel()

            // When remember-me is enabled, nothing is logged out here; the logout waits for one of
            // the credential click methods.
            if (isAuthenticationEnabled()) {
                viewActions.value = ConfigurationState.ShowCleanHistory
            } else {
                logoutForgettingCredentials()
            }
        }
    }

    /**
     * Reads the current session for its login type and uuid. rememberCredentials is sent as
     * forceLogin, so it is true on the save path and false on both forgetting paths.
     */
    private fun trackLogoutEvent(rememberCredentials: Boolean) {
        with(sessionRepository.getSession()) {
            this@ConfigurationViewModel.meEventsUseCases.onLoginAttempt(
                loginType = this.loginType?.toLoginEventType(),
                eventSource = AuthEventListener.EventSource.USER,
                messageBody = this.uuid,
                forceLogin = rememberCredentials
            )
        }
    }

    private suspend fun disconnectSessions() {
        disconnectChatUseCase()
        disconnectUserUseCase()
    }

    private fun isAuthenticationEnabled(): Boolean {
        return authenticationEnabledLazy.value
    }

    override fun dispatchViewAction(viewAction: ConfigurationViewAction) {
        // The when covers every ConfigurationViewAction subtype; Logout is matched by type because
        // it is a data class holding a scope.
        when (viewAction) {
            ConfigurationViewAction.CleanHistoryClick -> onCleanHistoryClick()
            ConfigurationViewAction.NavigateBack -> navigateBackAction()
            ConfigurationViewAction.ShowCredentialsRemoval -> showCredentialsRemoval()
            is ConfigurationViewAction.Logout -> onLogoutClick(viewAction.scope)
        }
    }

    private fun navigateBackAction() {
        viewActions.value = ConfigurationState.NavigateBack
    }

    /**
     * Runs onSignOut and then clears search history; it neither logs out nor changes viewActions.
     */
    private fun onCleanHistoryClick() = viewModelScope.launch {
        meEventsUseCases.onSignOut()
        clearSearchHistory.invoke()
    }

    private fun showCredentialsRemoval() {
        viewActions.value = ConfigurationState.NavigateToLogin
    }

    fun onDeleteCredentialClick() {
        // Tracked as forgetting credentials, since the stored remember-me data is deleted and the
        // logout itself forgets credentials.
        viewModelScope.launch {
            trackLogoutEvent(rememberCredentials = false)

            // The remember-me data is removed before performLogout, so it is already gone when
            // CredentialsDeleted reaches the view.
            deleteRememberMeUseCase()
            performLogout(shouldRememberMe = false)
        }
    }

    fun onSaveCredentialClick() {
        viewModelScope.launch {
            logoutRememberingCredentials()
        }
    }

    sealed class ConfigurationState {
        object NavigateToLogin : ConfigurationState()
        object NavigateBack : ConfigurationState()
        object CredentialsDeleted : ConfigurationState()
        object ShowCleanHistory : ConfigurationState()
    }
}
