/*
 * Builds AppVoucherRepository objects for Dagger from eight dependencies: a voucher source, a
 * voucher list store, voucher config, voucher preferences, an expired voucher store, a result
 * listener, a session repository and a coroutines Mutex. The providers are held unresolved until
 * get(), which resolves each once and passes them in a fixed order to newInstance. That positional
 * order is shared by the constructor, create(), newInstance() and get(), so all four must be
 * changed together when a dependency is added, removed or reordered.
 */
package app.voucher.data;

import app.di.storage2.ExpiredVoucherStore;
import app.di.storage2.VoucherListStore;
import app.di.storage2.VoucherPreferences;
import app.di.storage2.VoucherSource;
import app.service.di.VoucherConfig;

import kotlinx.coroutines.sync.Mutex;

import address3.SessionRepository2;

import voucher5.VoucherResultListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletFactory implements Factory<AppVoucherRepository> {
    private final Provider<VoucherSource> provider;
    /**
     * Despite the field name, this supplies the VoucherListStore, which is passed second as the
     * wallet store.
     */
    private final Provider<VoucherListStore> balanceProvider;
    private final Provider<VoucherConfig> voucherConfigProvider;
    private final Provider<VoucherPreferences> voucherPreferencesProvider;
    private final Provider<ExpiredVoucherStore> expiredVoucherStoreProvider;
    private final Provider<VoucherResultListener> resultListenerProvider;
    private final Provider<SessionRepository2> sessionRepositoryProvider;
    /**
     * The Mutex reaches the repository only through this provider. Because get() asks the provider
     * on every call, whether separate repositories share one lock depends on how Mutex is bound.
     */
    private final Provider<Mutex> mutexProvider;

    public WalletFactory(
            Provider<VoucherSource> provider,
            Provider<VoucherListStore> balanceProvider,
            Provider<VoucherConfig> voucherConfigProvider,
            Provider<VoucherPreferences> voucherPreferencesProvider,
            Provider<ExpiredVoucherStore> expiredVoucherStoreProvider,
            Provider<VoucherResultListener> resultListenerProvider,
            Provider<SessionRepository2> sessionRepositoryProvider,
            Provider<Mutex> mutexProvider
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
            Provider<VoucherSource> provider,
            Provider<VoucherListStore> balanceProvider,
            Provider<VoucherConfig> voucherConfigProvider,
            Provider<VoucherPreferences> voucherPreferencesProvider,
            Provider<ExpiredVoucherStore> expiredVoucherStoreProvider,
            Provider<VoucherResultListener> resultListenerProvider,
            Provider<SessionRepository2> sessionRepositoryProvider,
            Provider<Mutex> mutexProvider
    ) {
        return new WalletFactory(provider, balanceProvider, voucherConfigProvider, voucherPreferencesProvider,
                expiredVoucherStoreProvider, resultListenerProvider, sessionRepositoryProvider, mutexProvider);
    }

    /**
     * Lets callers that already hold all eight dependencies build a repository without providers.
     * The parameter order follows the AppVoucherRepository constructor, and the method only
     * forwards the values.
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

    @Override
    public AppVoucherRepository get() {
        // Java evaluates these arguments left to right, so each provider is called exactly once in
        // field order. A provider that throws stops the build before the later providers are
        // called.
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
