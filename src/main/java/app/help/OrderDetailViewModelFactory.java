/*
 * Supplies HelpUserLogoutUseCase instances from ten dependencies covering the session repository,
 * auth events, session refresh, voucher cache and viewed status, chat and user disconnect, the
 * notification counter, order storage clearing and guest user sync. The constructor or newInstance
 * keeps one provider per dependency and resolves none of them. get() calls all ten in field order
 * and passes the results to provideInstance, which hands them to the use case constructor in the
 * same order. Each get() therefore builds a new use case, and the providers are consulted again on
 * every call.
 */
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

public final class OrderDetailViewModelFactory implements dagger.internal.Factory<HelpUserLogoutUseCase> {
    /**
     * First argument everywhere: the SessionRepository2 source.
     */
    private final javax.inject.Provider<SessionRepository2> sessionRepository;

    /**
     * The AuthEventListener source, second in every parameter list.
     */
    private final javax.inject.Provider<AuthEventListener> meEventsUseCases;

    /**
     * Yields SessionRefresher values, passed third to the use case.
     */
    private final javax.inject.Provider<SessionRefresher> logoutUserAccountUseCase;

    private final javax.inject.Provider<VoucherCacheClearAction> invalidateVoucherCacheUseCase;

    /**
     * Chat disconnect comes fifth and user disconnect sixth in every list.
     */
    private final javax.inject.Provider<DisconnectChatUseCase> disconnectChatUseCase;

    private final javax.inject.Provider<DisconnectUserUseCase> disconnectUserUseCase;

    /**
     * Seventh argument; the voucher cache action is the separate fourth one.
     */
    private final javax.inject.Provider<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus;

    /**
     * UpdateNotViewedNotification source, passed eighth.
     */
    private final javax.inject.Provider<UpdateNotViewedNotification> updateNotViewedNotificationCounter;

    /**
     * ClearOrderStorageUseCase source, ninth.
     */
    private final javax.inject.Provider<ClearOrderStorageUseCase> clearOrderStorage;

    /**
     * Yields SyncGuestUserAction values and is the tenth and final argument.
     */
    private final javax.inject.Provider<SyncGuestUserAction> deleteRememberMeUseCase;

    /**
     * Stores all ten providers as given, without calling them, so building the factory never
     * triggers dependency construction.
     */
    public OrderDetailViewModelFactory(javax.inject.Provider<SessionRepository2> sessionRepository,
            javax.inject.Provider<AuthEventListener> meEventsUseCases,
            javax.inject.Provider<SessionRefresher> logoutUserAccountUseCase,
            javax.inject.Provider<VoucherCacheClearAction> invalidateVoucherCacheUseCase,
            javax.inject.Provider<DisconnectChatUseCase> disconnectChatUseCase,
            javax.inject.Provider<DisconnectUserUseCase> disconnectUserUseCase,
            javax.inject.Provider<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus,
            javax.inject.Provider<UpdateNotViewedNotification> updateNotViewedNotificationCounter,
            javax.inject.Provider<ClearOrderStorageUseCase> clearOrderStorage,
            javax.inject.Provider<SyncGuestUserAction> deleteRememberMeUseCase) {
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

    /**
     * Same parameters and order as the constructor; it simply delegates to it.
     */
    public static OrderDetailViewModelFactory newInstance(
            javax.inject.Provider<SessionRepository2> sessionRepository,
            javax.inject.Provider<AuthEventListener> meEventsUseCases,
            javax.inject.Provider<SessionRefresher> logoutUserAccountUseCase,
            javax.inject.Provider<VoucherCacheClearAction> invalidateVoucherCacheUseCase,
            javax.inject.Provider<DisconnectChatUseCase> disconnectChatUseCase,
            javax.inject.Provider<DisconnectUserUseCase> disconnectUserUseCase,
            javax.inject.Provider<UpdateAvailableVouchersViewedStatus> updateAvailableVouchersViewedStatus,
            javax.inject.Provider<UpdateNotViewedNotification> updateNotViewedNotificationCounter,
            javax.inject.Provider<ClearOrderStorageUseCase> clearOrderStorage,
            javax.inject.Provider<SyncGuestUserAction> deleteRememberMeUseCase) {
        return new OrderDetailViewModelFactory(sessionRepository, meEventsUseCases, logoutUserAccountUseCase, invalidateVoucherCacheUseCase, disconnectChatUseCase, disconnectUserUseCase, updateAvailableVouchersViewedStatus, updateNotViewedNotificationCounter, clearOrderStorage, deleteRememberMeUseCase);
    }

    /**
     * The order here must match the HelpUserLogoutUseCase constructor call below and the order of
     * provider calls in get(); a new dependency has to be added to the fields, the constructor,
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
        // Java evaluates these ten calls left to right, so sessionRepository is resolved first and
        // deleteRememberMeUseCase last; an exception from any of them stops the rest and no use
        // case is created.
        return provideInstance(sessionRepository.get(), meEventsUseCases.get(), logoutUserAccountUseCase.get(), invalidateVoucherCacheUseCase.get(), disconnectChatUseCase.get(), disconnectUserUseCase.get(), updateAvailableVouchersViewedStatus.get(), updateNotViewedNotificationCounter.get(), clearOrderStorage.get(), deleteRememberMeUseCase.get());
    }
}
