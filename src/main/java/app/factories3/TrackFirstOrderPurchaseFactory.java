package app.factories3;

import app.binding.providers.GroceriesFeatureFlagService;
import y63.a_2;
import z53.e_2;

/**
 * Builds a FeatureFlagMultipleImagesChecker from the groceries feature flag service.
 */
public final class TrackFirstOrderPurchaseFactory implements e_2<FeatureFlagMultipleImagesChecker> {
    private final a_2<GroceriesFeatureFlagService> featureFlagService;

    public TrackFirstOrderPurchaseFactory(a_2<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        super();
        this.featureFlagService = featureFlagServiceProvider;
    }

    public static TrackFirstOrderPurchaseFactory create(a_2<GroceriesFeatureFlagService> featureFlagServiceProvider) {
        return new TrackFirstOrderPurchaseFactory(featureFlagServiceProvider);
    }

    /**
     * A direct construction path that bypasses the provider.
     */
    public static FeatureFlagMultipleImagesChecker newInstance(GroceriesFeatureFlagService featureFlagService) {
        return new FeatureFlagMultipleImagesChecker(featureFlagService);
    }

    @Override
    public FeatureFlagMultipleImagesChecker get() {
        // The provider is queried on every call, so each get() returns a new instance.
        return TrackFirstOrderPurchaseFactory.newInstance(this.featureFlagService.get());
    }
}
