/*
 * Supplies MinimumIntervalBetweenReviewsCondition to Dagger from three dependencies: an
 * NpsReviewStore, an InAppReviewStore and a DaysIntervalProvider. get resolves them in that order
 * and forwards them to the condition's constructor through newInstance.
 */
package app.checkout13;

import app.review2.InAppReviewStore;
import app.review2.NpsReviewStore;
import app.feed.di2.DaysIntervalProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketFactory implements Factory<MinimumIntervalBetweenReviewsCondition> {
    /**
     * Declaration order differs from constructor order. basketProvider holds the NPS store,
     * itemProvider holds the in-app store and priceProvider holds the interval source.
     */
    private final Provider<NpsReviewStore> basketProvider;
    private final Provider<DaysIntervalProvider> priceProvider;
    private final Provider<InAppReviewStore> itemProvider;

    public BasketFactory(Provider<NpsReviewStore> provider, Provider<InAppReviewStore> provider2, Provider<DaysIntervalProvider> provider3) {
        this.basketProvider = provider;
        this.itemProvider = provider2;
        this.priceProvider = provider3;
    }

    public static BasketFactory create(Provider<NpsReviewStore> provider, Provider<InAppReviewStore> provider2, Provider<DaysIntervalProvider> provider3) {
        return new BasketFactory(provider, provider2, provider3);
    }

    public static MinimumIntervalBetweenReviewsCondition newInstance(NpsReviewStore npsReviewStore, InAppReviewStore inAppReviewStore, DaysIntervalProvider daysIntervalProvider) {
        return new MinimumIntervalBetweenReviewsCondition(npsReviewStore, inAppReviewStore, daysIntervalProvider);
    }

    @Override // javax.inject.Provider
    public MinimumIntervalBetweenReviewsCondition get() {
        // Both store providers are read before the interval provider, following the newInstance
        // signature rather than the order of the fields.
        return newInstance(this.basketProvider.get(), this.itemProvider.get(), this.priceProvider.get());
    }
}
