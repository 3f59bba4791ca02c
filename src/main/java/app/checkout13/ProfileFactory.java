/*
 * Provides NpsEvaluationIntervalCondition to Dagger from an NpsReviewStore and a
 * DaysIntervalProvider. get resolves both and passes the store first, then the interval source, to
 * the condition's constructor.
 */
package app.checkout13;

import app.review2.NpsReviewStore;
import app.feed.di2.DaysIntervalProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<NpsEvaluationIntervalCondition> {
    /**
     * historyProvider holds the DaysIntervalProvider and profileProvider holds the NpsReviewStore.
     * The constructor parameters arrive in the reverse of this declaration order.
     */
    private final Provider<DaysIntervalProvider> historyProvider;
    private final Provider<NpsReviewStore> profileProvider;

    public ProfileFactory(Provider<NpsReviewStore> provider, Provider<DaysIntervalProvider> provider2) {
        this.profileProvider = provider;
        this.historyProvider = provider2;
    }

    public static ProfileFactory create(Provider<NpsReviewStore> provider, Provider<DaysIntervalProvider> provider2) {
        return new ProfileFactory(provider, provider2);
    }

    public static NpsEvaluationIntervalCondition newInstance(NpsReviewStore npsReviewStore, DaysIntervalProvider daysIntervalProvider) {
        return new NpsEvaluationIntervalCondition(npsReviewStore, daysIntervalProvider);
    }

    @Override // javax.inject.Provider
    public NpsEvaluationIntervalCondition get() {
        return newInstance(this.profileProvider.get(), this.historyProvider.get());
    }
}
