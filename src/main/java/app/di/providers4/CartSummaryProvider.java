package app.di.providers4;

import dagger.internal.Factory;

import featureflags.FeatureFlagService;

import javax.inject.Provider;

/** Dagger factory for {@link FooterBinding2}. */
public final class CartSummaryProvider implements Factory<FooterBinding2> {

    private final Provider<FeatureFlagService> featureFlagServiceProvider;

    public CartSummaryProvider(Provider<FeatureFlagService> featureFlagServiceProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
    }

    public static CartSummaryProvider create(Provider<FeatureFlagService> featureFlagServiceProvider) {
        return new CartSummaryProvider(featureFlagServiceProvider);
    }

    /**
     * Also usable without a provider when the service is already at hand.
     */
    public static FooterBinding2 newInstance(FeatureFlagService featureFlagService) {
        return new FooterBinding2(featureFlagService);
    }

    /**
     * Resolves the service only when get is called, not when the factory is built.
     */
    @Override
    public FooterBinding2 get() {
        return newInstance(featureFlagServiceProvider.get());
    }
}
