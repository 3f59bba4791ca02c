package app.acquisition;

import app.userdata3.UserOrderAttributesSource;
import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;
import app.userdata.attributes.UserDataAttributesInfoProvider;

/**
 * Builds GetRestaurantFirstOrder from order attributes, promotions config and user data info.
 */
public final class ProfileInfoFactory implements Factory<GetRestaurantFirstOrder> {
    private final Provider2<PromotionsConfig> configProvider;
    private final Provider2<UserDataAttributesInfoProvider> providerProvider;
    private final Provider2<UserOrderAttributesSource> sourceProvider;

    /**
     * Same first three dependencies as CheckoutFactory and DeliveryFactory, but without a clock.
     */
    public ProfileInfoFactory(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
    }

    public static ProfileInfoFactory create(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider) {
        return new ProfileInfoFactory(sourceProvider, configProvider, providerProvider);
    }

    /**
     * The order is source, config, info provider, matching the constructor.
     */
    public static GetRestaurantFirstOrder newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider) {
        return new GetRestaurantFirstOrder(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider);
    }

    /**
     * Each call queries all three providers and creates a new instance.
     */
    @Override
    public GetRestaurantFirstOrder get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get());
    }
}
