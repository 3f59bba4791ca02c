/*
 * Dagger factory for IsAppReviewEligibleUseCase, which needs review preferences, a Clock2 and
 * AppReviewSettings. The three providers are kept from construction and resolved only inside
 * get(), in the order preferences, clock, settings. The values then go to newInstance(), which
 * passes them straight to the use case constructor.
 */
package app.feed.di2;

import app.review2.InAppReviewPreferences;

import app.ui.Clock2;

import app.factories.repository.AppReviewSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemFactory implements Factory<IsAppReviewEligibleUseCase> {
    private final Provider<InAppReviewPreferences> preferencesProvider;
    private final Provider<Clock2> clockProvider;
    private final Provider<AppReviewSettings> settingsProvider;

    public FeedItemFactory(Provider<InAppReviewPreferences> preferencesProvider, Provider<Clock2> clockProvider, Provider<AppReviewSettings> settingsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    public static FeedItemFactory create(Provider<InAppReviewPreferences> preferencesProvider, Provider<Clock2> clockProvider, Provider<AppReviewSettings> settingsProvider) {
        return new FeedItemFactory(preferencesProvider, clockProvider, settingsProvider);
    }

    /**
     * The parameter order matches the use case constructor. All three types differ, so a
     * misordered call fails to compile.
     */
    public static IsAppReviewEligibleUseCase newInstance( InAppReviewPreferences inAppReviewPreferences,  Clock2 clock,  AppReviewSettings appReviewSettings) {
        return new IsAppReviewEligibleUseCase( inAppReviewPreferences,  clock,  appReviewSettings);
    }

    @Override
    public IsAppReviewEligibleUseCase get() {
        return newInstance(preferencesProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
