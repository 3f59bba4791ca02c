package app.groceries.openingstatus;

import y63.a_2;
import z53.e_2;

/**
 * Builds GroceriesMerchantImageSaturationServiceDefault from an availability status service
 * provider.
 */
public final class ScreenControllerFactory implements e_2<GroceriesMerchantImageSaturationServiceDefault> {
    private final a_2<GroceriesAvailabilityStatusService> provider;

    public ScreenControllerFactory(a_2<GroceriesAvailabilityStatusService> provider) {
        this.provider = provider;
    }

    public static ScreenControllerFactory create(a_2<GroceriesAvailabilityStatusService> provider) {
        return new ScreenControllerFactory(provider);
    }

    public static GroceriesMerchantImageSaturationServiceDefault newInstance(GroceriesAvailabilityStatusService sessionStore) {
        return new GroceriesMerchantImageSaturationServiceDefault(sessionStore);
    }

    @Override
    public GroceriesMerchantImageSaturationServiceDefault get() {
        // A new service instance is created each call with a freshly provided dependency.
        return newInstance(provider.get());
    }
}
