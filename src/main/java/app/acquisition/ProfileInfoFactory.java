/*
 * Dagger factory for GetRestaurantFirstOrder, built from the user order attribute source, the
 * PromotionsConfig and a UserDataAttributesInfoProvider. It takes the same leading three inputs as
 * the churn and recent-purchase factories, but no Clock2. get() resolves the providers in that
 * order and passes them to newInstance.
 */
package app.acquisition;

import app.userdata3.UserOrderAttributesSource;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import app.userdata.attributes.UserDataAttributesInfoProvider;

public final class ProfileInfoFactory implements Factory<GetRestaurantFirstOrder> {
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<UserDataAttributesInfoProvider> providerProvider;
    private final Provider<UserOrderAttributesSource> sourceProvider;

    /**
     * Only stores the providers, so no dependency is created until get() is called.
     */
    public ProfileInfoFactory(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
    }

    public static ProfileInfoFactory create(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider) {
        return new ProfileInfoFactory(sourceProvider, configProvider, providerProvider);
    }

    /**
     * Direct construction path for callers that already hold the three values.
     */
    public static GetRestaurantFirstOrder newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider) {
        return new GetRestaurantFirstOrder(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider);
    }

    /**
     * Each call builds a separate GetRestaurantFirstOrder from freshly resolved values.
     */
    @Override
    public GetRestaurantFirstOrder get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get());
    }
}
