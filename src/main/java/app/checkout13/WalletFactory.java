/*
 * Supplies ReviewRecorder to Dagger, built from an NpsReviewStore and an AppInfoProvider. Each get
 * resolves both providers and passes the store first.
 */
package app.checkout13;

import app.review2.NpsReviewStore;
import appinfo.AppInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletFactory implements Factory<ReviewRecorder> {
    /**
     * accountProvider yields the AppInfoProvider and walletProvider yields the NpsReviewStore. The
     * constructor takes them store first, the reverse of declaration order.
     */
    private final Provider<AppInfoProvider> accountProvider;
    private final Provider<NpsReviewStore> walletProvider;

    public WalletFactory(Provider<NpsReviewStore> provider, Provider<AppInfoProvider> provider2) {
        this.walletProvider = provider;
        this.accountProvider = provider2;
    }

    public static WalletFactory create(Provider<NpsReviewStore> provider, Provider<AppInfoProvider> provider2) {
        return new WalletFactory(provider, provider2);
    }

    public static ReviewRecorder newInstance(NpsReviewStore npsReviewStore, AppInfoProvider appInfoProvider) {
        return new ReviewRecorder(npsReviewStore, appInfoProvider);
    }

    @Override // javax.inject.Provider
    public ReviewRecorder get() {
        return newInstance(this.walletProvider.get(), this.accountProvider.get());
    }
}
