/*
 * Supplies AppReviewButtonsViewModel to Dagger from a FeedbackTracker and a
 * ResetAppReviewProvider. get resolves both and passes the tracker first through newInstance to
 * the constructor.
 */
package app.review.viewmodel;

import feedback.analytics.FeedbackTracker;

import app.feed.di2.ResetAppReviewProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AppReviewButtonsViewModel> {
    /**
     * sessionProvider yields the FeedbackTracker and storeProvider yields the
     * ResetAppReviewProvider.
     */
    private final Provider<FeedbackTracker> sessionProvider;
    private final Provider<ResetAppReviewProvider> storeProvider;

    public SessionFactory(Provider<FeedbackTracker> provider, Provider<ResetAppReviewProvider> provider2) {
        this.sessionProvider = provider;
        this.storeProvider = provider2;
    }

    public static SessionFactory create(Provider<FeedbackTracker> provider, Provider<ResetAppReviewProvider> provider2) {
        return new SessionFactory(provider, provider2);
    }

    public static AppReviewButtonsViewModel newInstance(FeedbackTracker feedbackTracker, ResetAppReviewProvider resetAppReviewProvider) {
        return new AppReviewButtonsViewModel(feedbackTracker, resetAppReviewProvider);
    }

    @Override // javax.inject.Provider
    public AppReviewButtonsViewModel get() {
        // Each call resolves both providers and builds a new view model; no instance is kept.
        return newInstance(this.sessionProvider.get(), this.storeProvider.get());
    }
}
