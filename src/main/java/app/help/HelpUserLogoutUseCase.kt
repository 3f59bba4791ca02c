package app.help

import br.com.miretec.core.events.helpers.me.toLoginEventType
import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase
import app.account.LogoutUserAccountUseCase
import app.chat.factory.DisconnectChatUseCase
import app.chat.factory.DisconnectUserUseCase
import app.factory.order.UpdateNotViewedNotification
import app.rememberme.DeleteRememberMeUseCase
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import login.MeEventsUseCases
import voucher.InvalidateVoucherCacheUseCase
import voucher.UpdateAvailableVouchersViewedStatus

/**
 * Logs the user out from the help flow and clears per-user local state.
 */
class HelpUserLogoutUseCase(
    private val sessionRepository: SessionRepository,
    private val meEventsUseCases: MeEventsUseCases,
    private val logoutUserAccountUseCase: LogoutUserAccountUseCase,
    private val invalidateVoucherCacheUseCase: InvalidateVoucherCacheUseCase,
    private val disconnectChatUseCase: DisconnectChatUseCase,
    private val disconnectUserUseCase: DisconnectUserUseCase,
    private val updateAvailableVouchersViewedStatus: UpdateAvailableVouchersViewedStatus,
    private val updateNotViewedNotificationCounter: UpdateNotViewedNotification,
    private val clearOrderStorage: ClearOrderStorageUseCase,
    private val deleteRememberMeUseCase: DeleteRememberMeUseCase
) : UserLogoutUseCase {

    /**
     * Logs out the account without reopening the home activity, then clears remembered login,
     * vouchers, notifications, chat and order storage.
     */
    private suspend fun doAppUserLogout(coroutineScope: CoroutineScope) {
        logoutUserAccountUseCase.invoke(reopenHomeActivity = false, coroutineScope = coroutineScope)
        deleteRememberMeUseCase.invoke()
        invalidateVoucherCacheUseCase.invoke()
        updateAvailableVouchersViewedStatus.invoke()
        // Resets the unread notification counter so no badge remains for the next user.
        updateNotViewedNotificationCounter.setNotViewedCount(0)
        // Chat is disconnected before its user, and order storage is cleared last.
        disconnectChatUseCase.invoke()
        disconnectUserUseCase.invoke()
        clearOrderStorage.invoke()
    }

    /**
     * Reports the event through the login attempt tracker with loginFailed false; the login type
     * is null when the account has none.
     */
    private fun sendLogoutEvent() {
        val account = sessionRepository.getUserAccount()
        val loginType = account.loginType?.toLoginEventType()
        val accountUuid = account.uuid
        meEventsUseCases.onLoginAttempt(
            loginType = loginType,
            eventSource = MeEventsUseCases.EventSource.USER,
            customerUuid = accountUuid,
            loginFailed = false
        )
    }

    /**
     * The event is sent first because it reads the session account, which the logout then clears.
     */
    override suspend fun logout(coroutineScope: CoroutineScope) {
        sendLogoutEvent()
        doAppUserLogout(coroutineScope = coroutineScope)
    }
}
