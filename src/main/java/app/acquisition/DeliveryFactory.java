package app.acquisition;

import app.ui.Clock2;
import app.userdata3.UserOrderAttributesSource;
import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;
import app.userdata.attributes.UserDataAttributesInfoProvider;

/**
 * Builds HasPurchasedRecentlyUseCaseImpl with the same four dependency types, in the same order,
 * as CheckoutFactory.
 */
public final class DeliveryFactory implements Factory<HasPurchasedRecentlyUseCaseImpl> {
    private final Provider2<Clock2> clockProvider;
    private final Provider2<PromotionsConfig> configProvider;
    private final Provider2<UserDataAttributesInfoProvider> providerProvider;
    private final Provider2<UserOrderAttributesSource> sourceProvider;

    /**
     * The clock is injected last, so recency checks can run against a controlled time.
     */
    public DeliveryFactory(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider, Provider2<Clock2> clockProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.clockProvider = clockProvider;
    }

    public static DeliveryFactory create(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider, Provider2<Clock2> clockProvider) {
        return new DeliveryFactory(sourceProvider, configProvider, providerProvider, clockProvider);
    }

    /**
     * The argument order is source, config, info provider, clock.
     */
    public static HasPurchasedRecentlyUseCaseImpl newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider, Clock2 clock2) {
        return new HasPurchasedRecentlyUseCaseImpl(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider, clock2);
    }

    /**
     * Each call queries all four providers and creates a new use case.
     */
    @Override
    public HasPurchasedRecentlyUseCaseImpl get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get(), this.clockProvider.get());
    }
}
