package app.voucher.data;

import app.di.storage2.ExpiredVoucherStore;
import app.di.storage2.VoucherListStore;
import app.di.storage2.VoucherPreferences;
import app.di.storage2.VoucherSource;
import app.service.di.VoucherConfig;

import kotlinx.coroutines.sync.Mutex;

import address3.SessionRepository2;

import voucher5.VoucherResultListener;

import y63.a_2;

import z53.e_2;

public final class WalletFactory implements e_2<AppVoucherRepository> {
    private final a_2<VoucherSource> provider;
    /**
     * Supplies the VoucherListStore that newInstance receives as walletStore.
     */
    private final a_2<VoucherListStore> balanceProvider;
    private final a_2<VoucherConfig> voucherConfigProvider;
    private final a_2<VoucherPreferences> voucherPreferencesProvider;
    private final a_2<ExpiredVoucherStore> expiredVoucherStoreProvider;
    private final a_2<VoucherResultListener> resultListenerProvider;
    private final a_2<SessionRepository2> sessionRepositoryProvider;
    private final a_2<Mutex> mutexProvider;

    public WalletFactory(
            a_2<VoucherSource> provider,
            a_2<VoucherListStore> balanceProvider,
            a_2<VoucherConfig> voucherConfigProvider,
            a_2<VoucherPreferences> voucherPreferencesProvider,
            a_2<ExpiredVoucherStore> expiredVoucherStoreProvider,
            a_2<VoucherResultListener> resultListenerProvider,
            a_2<SessionRepository2> sessionRepositoryProvider,
            a_2<Mutex> mutexProvider
    ) {
        this.provider = provider;
        this.balanceProvider = balanceProvider;
        this.voucherConfigProvider = voucherConfigProvider;
        this.voucherPreferencesProvider = voucherPreferencesProvider;
        this.expiredVoucherStoreProvider = expiredVoucherStoreProvider;
        this.resultListenerProvider = resultListenerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.mutexProvider = mutexProvider;
    }

    public static WalletFactory create(
            a_2<VoucherSource> provider,
            a_2<VoucherListStore> balanceProvider,
            a_2<VoucherConfig> voucherConfigProvider,
            a_2<VoucherPreferences> voucherPreferencesProvider,
            a_2<ExpiredVoucherStore> expiredVoucherStoreProvider,
            a_2<VoucherResultListener> resultListenerProvider,
            a_2<SessionRepository2> sessionRepositoryProvider,
            a_2<Mutex> mutexProvider
    ) {
        return new WalletFactory(provider, balanceProvider, voucherConfigProvider, voucherPreferencesProvider,
                expiredVoucherStoreProvider, resultListenerProvider, sessionRepositoryProvider, mutexProvider);
    }

    /**
     * Plain construction with no checks, usable without the provider graph, for example when
     * wiring by hand.
     */
    public static AppVoucherRepository newInstance(
            VoucherSource voucherSource,
            VoucherListStore walletStore,
            VoucherConfig config,
            VoucherPreferences preferences,
            ExpiredVoucherStore expiredVoucherStore,
            VoucherResultListener listener,
            SessionRepository2 sessionRepository,
            Mutex mutex
    ) {
        return new AppVoucherRepository(voucherSource, walletStore, config, preferences, expiredVoucherStore,
                listener, sessionRepository, mutex);
    }

    /**
     * Every call pulls all eight dependencies again, so whatever scope each provider has decides
     * whether instances are shared. In particular the mutex is only shared between repositories if
     * its provider returns the same c_2 each time.
     */
    @Override
    public AppVoucherRepository get() {
        // The argument order must match newInstance and the AppVoucherRepository constructor
        // exactly; swapping two providers of the same type would not be caught by the compiler.
        return newInstance(
                provider.get(),
                balanceProvider.get(),
                voucherConfigProvider.get(),
                voucherPreferencesProvider.get(),
                expiredVoucherStoreProvider.get(),
                resultListenerProvider.get(),
                sessionRepositoryProvider.get(),
                mutexProvider.get()
        );
    }
}
