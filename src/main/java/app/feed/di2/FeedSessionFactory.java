/*
 * Dagger factory for IsAppVersionChangedUseCase, which pairs the InAppReviewStore with an
 * AppInfoProvider. The providers are held from construction and resolved only in get(), the store
 * before the app info. Every call constructs a new use case from the results.
 */
package app.feed.di2;

import app.review2.InAppReviewStore;

import appinfo.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSessionFactory implements Factory<IsAppVersionChangedUseCase> {
    private final Provider<InAppReviewStore> sessionProvider;
    private final Provider<AppInfoProvider> appInfoProvider;

    public FeedSessionFactory(Provider<InAppReviewStore> sessionProvider, Provider<AppInfoProvider> appInfoProvider) {
        this.sessionProvider = sessionProvider;
        this.appInfoProvider = appInfoProvider;
    }

    public static FeedSessionFactory create(Provider<InAppReviewStore> sessionProvider, Provider<AppInfoProvider> appInfoProvider) {
        return new FeedSessionFactory(sessionProvider, appInfoProvider);
    }

    /**
     * Direct entry point for callers that already hold both dependencies. The arguments go to the
     * constructor in the same order.
     */
    public static IsAppVersionChangedUseCase newInstance( InAppReviewStore inAppReviewStore,  AppInfoProvider appInfoProvider) {
        return new IsAppVersionChangedUseCase( inAppReviewStore,  appInfoProvider);
    }

    @Override
    public IsAppVersionChangedUseCase get() {
        return newInstance(sessionProvider.get(), appInfoProvider.get());
    }
}
