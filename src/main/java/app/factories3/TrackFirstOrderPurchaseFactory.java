/*
 * Dagger factory whose only dependency is a feature flag provider, which is kept unresolved until
 * get() is called.
 */
package app.factories3;

import app.binding.providers.GroceriesFeatureFlagService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a FeatureFlagMultipleImagesChecker from the groceries feature flag service.
 */
public final class TrackFirstOrderPurchaseFactory implements Factory<FeatureFlagMultipleImagesChecker> {
    private final Provider<GroceriesFeatureFlagService> featureFlagService;

    public TrackFirstOrderPurchaseFactory(Provider<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        super();
        this.featureFlagService = featureFlagServiceProvider;
    }

    public static TrackFirstOrderPurchaseFactory create(Provider<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        return new TrackFirstOrderPurchaseFactory(featureFlagServiceProvider);
    }

    /**
     * Static entry point for callers that already hold the service; it skips the provider.
     */
    public static FeatureFlagMultipleImagesChecker newInstance(GroceriesFeatureFlagService featureFlagService) {
        return new FeatureFlagMultipleImagesChecker(featureFlagService);
    }

    @Override
    public FeatureFlagMultipleImagesChecker get() {
        return TrackFirstOrderPurchaseFactory.newInstance(this.featureFlagService.get());
    }
}
