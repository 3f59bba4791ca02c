package app.help;

import app.chat.factory.DisconnectChatUseCase;
import app.chat.factory.DisconnectUserUseCase;
import app.di.session3.SyncGuestUserAction;
import app.factory.order.UpdateNotViewedNotification;
import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase;
import auth2.SessionRefresher;
import login.AuthEventListener;
import address3.SessionRepository2;
import voucher5.UpdateAvailableVouchersViewedStatus;
import voucher5.VoucherCacheClearAction;

/**
 * Builds a new HelpUserLogoutUseCase from ten held sources. The field names do not always echo
 * their types, so match by type and position when editing.
 */
public final class OrderDetailViewModelFactory implements z53.e_2<HelpUserLogoutUseCase> {
    private final y63.a_2<SessionRepository2> sessionRepository;

    private final y63.a_2<AuthEventListener> meEventsUseCases;

    private final y63.a_2<SessionRefresher> logoutUserAccountUseCase;

    private final y63.a_2<VoucherCacheClearAction> invalidateVoucherCacheUseCase;

    private final y63.a_2<DisconnectChatUseCase> disconnectChatUseCase;

    private final y63.a_2<DisconnectUserUseCase> disconnectUserUseCase;

    private final y63.a_2<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus;

    private final y63.a_2<UpdateNotViewedNotification> updateNotViewedNotificationCounter;

    private final y63.a_2<ClearOrderStorageUseCase> clearOrderStorage;

    private final y63.a_2<SyncGuestUserAction> deleteRememberMeUseCase;

    public OrderDetailViewModelFactory(y63.a_2<SessionRepository2> sessionRepository,
            y63.a_2<AuthEventListener> meEventsUseCases,
            y63.a_2<SessionRefresher> logoutUserAccountUseCase,
            y63.a_2<VoucherCacheClearAction> invalidateVoucherCacheUseCase,
            y63.a_2<DisconnectChatUseCase> disconnectChatUseCase,
            y63.a_2<DisconnectUserUseCase> disconnectUserUseCase,
            y63.a_2<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus,
            y63.a_2<UpdateNotViewedNotification> updateNotViewedNotificationCounter,
            y63.a_2<ClearOrderStorageUseCase> clearOrderStorage,
            y63.a_2<SyncGuestUserAction> deleteRememberMeUseCase) {
        this.sessionRepository = sessionRepository;
        this.meEventsUseCases = meEventsUseCases;
        this.logoutUserAccountUseCase = logoutUserAccountUseCase;
        this.invalidateVoucherCacheUseCase = invalidateVoucherCacheUseCase;
        this.disconnectChatUseCase = disconnectChatUseCase;
        this.disconnectUserUseCase = disconnectUserUseCase;
        this.updateAvailableVouchersViewedStatus = updateAvailableVouchersViewedStatus;
        this.updateNotViewedNotificationCounter = updateNotViewedNotificationCounter;
        this.clearOrderStorage = clearOrderStorage;
        this.deleteRememberMeUseCase = deleteRememberMeUseCase;
    }

    public static OrderDetailViewModelFactory newInstance(
            y63.a_2<SessionRepository2> sessionRepository,
            y63.a_2<AuthEventListener> meEventsUseCases,
            y63.a_2<SessionRefresher> logoutUserAccountUseCase,
            y63.a_2<VoucherCacheClearAction> invalidateVoucherCacheUseCase,
            y63.a_2<DisconnectChatUseCase> disconnectChatUseCase,
            y63.a_2<DisconnectUserUseCase> disconnectUserUseCase,
            y63.a_2<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus,
            y63.a_2<UpdateNotViewedNotification> updateNotViewedNotificationCounter,
            y63.a_2<ClearOrderStorageUseCase> clearOrderStorage,
            y63.a_2<SyncGuestUserAction> deleteRememberMeUseCase) {
        return new OrderDetailViewModelFactory(sessionRepository, meEventsUseCases, logoutUserAccountUseCase, invalidateVoucherCacheUseCase, disconnectChatUseCase, disconnectUserUseCase, updateAvailableVouchersViewedStatus, updateNotViewedNotificationCounter, clearOrderStorage, deleteRememberMeUseCase);
    }

    /**
     * Arguments are forwarded positionally to the HelpUserLogoutUseCase constructor. Adding,
     * removing or reordering a dependency requires the same change in the fields, the constructor,
     * newInstance, this method and get().
     */
    public static HelpUserLogoutUseCase provideInstance(SessionRepository2 sessionRepository,
            AuthEventListener meEventsUseCases, SessionRefresher logoutUserAccountUseCase,
            VoucherCacheClearAction invalidateVoucherCacheUseCase,
            DisconnectChatUseCase disconnectChatUseCase,
            DisconnectUserUseCase disconnectUserUseCase,
            UpdateAvailableVouchersViewedStatus updateAvailableVouchersViewedStatus,
            UpdateNotViewedNotification updateNotViewedNotificationCounter,
            ClearOrderStorageUseCase clearOrderStorage,
            SyncGuestUserAction deleteRememberMeUseCase) {
        return new HelpUserLogoutUseCase(sessionRepository, meEventsUseCases, logoutUserAccountUseCase, invalidateVoucherCacheUseCase, disconnectChatUseCase, disconnectUserUseCase, updateAvailableVouchersViewedStatus, updateNotViewedNotificationCounter, clearOrderStorage, deleteRememberMeUseCase);
    }

    @Override
    public HelpUserLogoutUseCase get() {
        // All ten sources are resolved on every call, in the listed order. If one throws, later
        // sources are never asked and no use case is created.
        return provideInstance(sessionRepository.get(), meEventsUseCases.get(), logoutUserAccountUseCase.get(), invalidateVoucherCacheUseCase.get(), disconnectChatUseCase.get(), disconnectUserUseCase.get(), updateAvailableVouchersViewedStatus.get(), updateNotViewedNotificationCounter.get(), clearOrderStorage.get(), deleteRememberMeUseCase.get());
    }
}
