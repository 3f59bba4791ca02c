/*
 * Provides AppVersionChangedCondition to Dagger, built from an NpsReviewStore and an
 * AppInfoProvider. Each get resolves both providers and passes them to the condition's constructor
 * through newInstance, store first.
 */
package app.checkout13;

import app.review2.NpsReviewStore;
import appinfo.AppInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory<AppVersionChangedCondition> {
    private final Provider<NpsReviewStore> accountProvider;
    /**
     * The field names do not follow their types: the constructor assignments show that
     * accountProvider yields the NpsReviewStore and settingsProvider yields the AppInfoProvider.
     */
    private final Provider<AppInfoProvider> settingsProvider;

    public AccountFactory(Provider<NpsReviewStore> provider, Provider<AppInfoProvider> provider2) {
        this.accountProvider = provider;
        this.settingsProvider = provider2;
    }

    public static AccountFactory create(Provider<NpsReviewStore> provider, Provider<AppInfoProvider> provider2) {
        return new AccountFactory(provider, provider2);
    }

    public static AppVersionChangedCondition newInstance(NpsReviewStore npsReviewStore, AppInfoProvider appInfoProvider) {
        return new AppVersionChangedCondition(npsReviewStore, appInfoProvider);
    }

    @Override // javax.inject.Provider
    public AppVersionChangedCondition get() {
        return newInstance(this.accountProvider.get(), this.settingsProvider.get());
    }
}
