/*
 * Supplies AppReviewInputViewModel to Dagger from AppReviewEvents and a ResetAppReviewProvider.
 * get resolves both providers and passes the events first, then the reset provider, through
 * newInstance.
 */
package app.review.viewmodel;

import feedback.analytics.AppReviewEvents;

import app.feed.di2.ResetAppReviewProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartFactory implements Factory<AppReviewInputViewModel> {
    /**
     * cartProvider yields the AppReviewEvents and storeProvider yields the ResetAppReviewProvider.
     */
    private final Provider<AppReviewEvents> cartProvider;
    private final Provider<ResetAppReviewProvider> storeProvider;

    public CartFactory(Provider<AppReviewEvents> provider, Provider<ResetAppReviewProvider> provider2) {
        this.cartProvider = provider;
        this.storeProvider = provider2;
    }

    public static CartFactory create(Provider<AppReviewEvents> provider, Provider<ResetAppReviewProvider> provider2) {
        return new CartFactory(provider, provider2);
    }

    public static AppReviewInputViewModel newInstance(AppReviewEvents appReviewEvents, ResetAppReviewProvider resetAppReviewProvider) {
        return new AppReviewInputViewModel(appReviewEvents, resetAppReviewProvider);
    }

    @Override // javax.inject.Provider
    public AppReviewInputViewModel get() {
        // Each call builds a separate view model; nothing here reuses an earlier one.
        return newInstance(this.cartProvider.get(), this.storeProvider.get());
    }
}
