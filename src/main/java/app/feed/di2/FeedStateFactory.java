/*
 * Dagger factory for AppReviewSaveDateUseCase, which takes a BaseAnalyticsProvider, the
 * InAppReviewStore and an AppInfoProvider. get() resolves the three stored providers in that order
 * and passes the values to newInstance(), which constructs a new use case on every call.
 */
package app.feed.di2;

import analytics.tracking3.BaseAnalyticsProvider;

import app.review2.InAppReviewStore;

import appinfo.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedStateFactory implements Factory<AppReviewSaveDateUseCase> {
    /**
     * Supplies the BaseAnalyticsProvider. Here it is the first constructor argument, unlike the
     * store-first order used by the other review factories.
     */
    private final Provider<BaseAnalyticsProvider> feedProvider;
    private final Provider<InAppReviewStore> sessionProvider;
    private final Provider<AppInfoProvider> appInfoProvider;

    public FeedStateFactory(Provider<BaseAnalyticsProvider> feedProvider, Provider<InAppReviewStore> sessionProvider, Provider<AppInfoProvider> appInfoProvider) {
        this.feedProvider = feedProvider;
        this.sessionProvider = sessionProvider;
        this.appInfoProvider = appInfoProvider;
    }

    public static FeedStateFactory create(Provider<BaseAnalyticsProvider> feedProvider, Provider<InAppReviewStore> sessionProvider, Provider<AppInfoProvider> appInfoProvider) {
        return new FeedStateFactory(feedProvider, sessionProvider, appInfoProvider);
    }

    /**
     * All three parameter types differ, so a reordering fails to compile.
     */
    public static AppReviewSaveDateUseCase newInstance( BaseAnalyticsProvider trackingAnalyticsProvider,  InAppReviewStore inAppReviewStore,  AppInfoProvider appInfoProvider) {
        return new AppReviewSaveDateUseCase( trackingAnalyticsProvider,  inAppReviewStore,  appInfoProvider);
    }

    @Override
    public AppReviewSaveDateUseCase get() {
        return newInstance(feedProvider.get(), sessionProvider.get(), appInfoProvider.get());
    }
}
