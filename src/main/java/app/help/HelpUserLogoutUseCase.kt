/*
 * Logs the user out of the app. logout first reports the event from the current session's data,
 * then ends the session and clears per-user state in a fixed sequence. Because the event is sent
 * first, the reported login type and uuid come from the session as it was before refreshSession
 * runs.
 */
package app.help

import br.com.miretec.core.events.helpers.me.toLoginEventType
import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase
import auth2.SessionRefresher
import app.chat.factory.DisconnectChatUseCase
import app.chat.factory.DisconnectUserUseCase
import app.factory.order.UpdateNotViewedNotification
import app.di.session3.SyncGuestUserAction
import address3.SessionRepository2
import kotlinx.coroutines.CoroutineScope
import login.AuthEventListener
import voucher5.VoucherCacheClearAction
import voucher5.UpdateAvailableVouchersViewedStatus

class HelpUserLogoutUseCase(
    private val sessionRepository: SessionRepository2,
    private val meEventsUseCases: AuthEventListener,
    private val logoutUserAccountUseCase: SessionRefresher,
    private val invalidateVoucherCacheUseCase: VoucherCacheClearAction,
    private val disconnectChatUseCase: DisconnectChatUseCase,
    private val disconnectUserUseCase: DisconnectUserUseCase,
    private val updateAvailableVouchersViewedStatus: UpdateAvailableVouchersViewedStatus,
    private val updateNotViewedNotificationCounter: UpdateNotViewedNotification,
    private val clearOrderStorage: ClearOrderStorageUseCase,
    private val deleteRememberMeUseCase: SyncGuestUserAction
) : UserLogoutUseCase {

    /**
     * Logs out the account without remembering its credentials, then clears remembered login,
     * vouchers, notifications, chat and order storage.
     */
    private suspend fun doAppUserLogout(coroutineScope: CoroutineScope) {
        // The caller's scope is passed on as the request scope. The later steps run one after
        // another once this suspending call returns, and an exception here stops all of them.
        logoutUserAccountUseCase.refreshSession(shouldRememberMe = false, requestScope = coroutineScope)
        deleteRememberMeUseCase.invoke()
        invalidateVoucherCacheUseCase.invoke()
        updateAvailableVouchersViewedStatus.invoke()
        // The not-viewed count is set to zero directly rather than recomputed.
        updateNotViewedNotificationCounter.setNotViewedCount(0)
        disconnectChatUseCase.invoke()
        disconnectUserUseCase.invoke()
        // Order storage is cleared last, after both chat disconnects.
        clearOrderStorage.invoke()
    }

    /**
     * Reports the event through the login attempt tracker with forceLogin false; the login type
     * is null when the account has none.
     */
    private fun sendLogoutEvent() {
        val account = sessionRepository.getSession()
        // The account uuid travels as messageBody together with EventSource.USER.
        val loginType = account.loginType?.toLoginEventType()
        val accountUuid = account.uuid
        meEventsUseCases.onLoginAttempt(
            loginType = loginType,
            eventSource = AuthEventListener.EventSource.USER,
            messageBody = accountUuid,
            forceLogin = false
        )
    }

    /**
     * If sending the event throws, none of the logout steps run.
     */
    override suspend fun logout(coroutineScope: CoroutineScope) {
        sendLogoutEvent()
        doAppUserLogout(coroutineScope = coroutineScope)
    }
}
