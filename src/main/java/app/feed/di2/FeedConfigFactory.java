/*
 * Dagger factory for AppReviewVoteStorage, built from InAppReviewPreferences. The preferences
 * provider is queried again on every get(), and each call constructs a new storage object.
 */
package app.feed.di2;

import app.review2.InAppReviewPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedConfigFactory implements Factory<AppReviewVoteStorage> {
    private final Provider<InAppReviewPreferences> provider;

    public FeedConfigFactory(Provider<InAppReviewPreferences> provider) {
        this.provider = provider;
    }

    public static FeedConfigFactory create(Provider<InAppReviewPreferences> provider) {
        return new FeedConfigFactory(provider);
    }

    /**
     * Single construction point, used both by get() and by direct callers.
     */
    public static AppReviewVoteStorage newInstance(InAppReviewPreferences inAppReviewPreferences) {
        return new AppReviewVoteStorage(inAppReviewPreferences);
    }

    @Override
    public AppReviewVoteStorage get() {
        return newInstance(provider.get());
    }
}
