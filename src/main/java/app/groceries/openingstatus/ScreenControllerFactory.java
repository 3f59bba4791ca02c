/*
 * Builds GroceriesMerchantImageSaturationServiceDefault on top of a
 * GroceriesAvailabilityStatusService. get() resolves that dependency and forwards it to
 * newInstance, producing a new object on each call. The dependency is declared as the interface
 * type, so whatever implementation the graph binds to it is used.
 */
package app.groceries.openingstatus;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenControllerFactory implements Factory<GroceriesMerchantImageSaturationServiceDefault> {
    private final Provider<GroceriesAvailabilityStatusService> provider;

    public ScreenControllerFactory(Provider<GroceriesAvailabilityStatusService> provider) {
        this.provider = provider;
    }

    public static ScreenControllerFactory create(Provider<GroceriesAvailabilityStatusService> provider) {
        return new ScreenControllerFactory(provider);
    }

    /**
     * Despite its name, sessionStore is the availability-status service.
     */
    public static GroceriesMerchantImageSaturationServiceDefault newInstance(GroceriesAvailabilityStatusService sessionStore) {
        return new GroceriesMerchantImageSaturationServiceDefault(sessionStore);
    }

    @Override
    public GroceriesMerchantImageSaturationServiceDefault get() {
        return newInstance(provider.get());
    }
}
