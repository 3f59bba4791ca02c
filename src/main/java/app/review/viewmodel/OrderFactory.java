/*
 * Builds AppReviewThumbsViewModel for Dagger from five dependencies: thumbs analytics events, a
 * dispatcher provider, an eligibility check, a vote setter and a save use case. Each sits behind a
 * provider that the constructor captures. get resolves all five, and newInstance passes them in
 * that order to the view model constructor. The fields are declared in a different order from the
 * arguments, so the constructor assignments are what map each provider to its slot.
 */
package app.review.viewmodel;

import feedback.analytics.ThumbsEvents;

import app.feed.di2.AppReviewSaveUseCase;
import app.feed.di2.AppReviewVoteSetter;
import app.feed.di2.IsAppReviewEligibleProvider;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderFactory implements Factory<AppReviewThumbsViewModel> {
    private final Provider<IsAppReviewEligibleProvider> isAppReviewEligibleProvider;
    /**
     * orderProvider yields the ThumbsEvents. The other fields are named after the type they
     * supply.
     */
    private final Provider<ThumbsEvents> orderProvider;
    private final Provider<AppReviewSaveUseCase> appReviewSaveUseCase;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<AppReviewVoteSetter> appReviewVoteSetter;

    public OrderFactory(Provider<ThumbsEvents> provider, Provider<DispatcherProvider> provider2, Provider<IsAppReviewEligibleProvider> provider3, Provider<AppReviewVoteSetter> provider4, Provider<AppReviewSaveUseCase> provider5) {
        this.orderProvider = provider;
        this.dispatcherProvider = provider2;
        this.isAppReviewEligibleProvider = provider3;
        this.appReviewVoteSetter = provider4;
        this.appReviewSaveUseCase = provider5;
    }

    public static OrderFactory create(Provider<ThumbsEvents> provider, Provider<DispatcherProvider> provider2, Provider<IsAppReviewEligibleProvider> provider3, Provider<AppReviewVoteSetter> provider4, Provider<AppReviewSaveUseCase> provider5) {
        return new OrderFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static AppReviewThumbsViewModel newInstance(ThumbsEvents thumbsEvents, DispatcherProvider dispatcherProvider, IsAppReviewEligibleProvider isAppReviewEligibleProvider, AppReviewVoteSetter appReviewVoteSetter, AppReviewSaveUseCase appReviewSaveUseCase) {
        return new AppReviewThumbsViewModel(thumbsEvents, dispatcherProvider, isAppReviewEligibleProvider, appReviewVoteSetter, appReviewSaveUseCase);
    }

    @Override // javax.inject.Provider
    public AppReviewThumbsViewModel get() {
        // All five providers are resolved on every call, in argument order, before the view model
        // is constructed.
        return newInstance(this.orderProvider.get(), this.dispatcherProvider.get(), this.isAppReviewEligibleProvider.get(), this.appReviewVoteSetter.get(), this.appReviewSaveUseCase.get());
    }
}
