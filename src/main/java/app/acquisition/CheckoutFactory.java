package app.acquisition;

import app.ui.Clock2;
import app.userdata3.UserOrderAttributesSource;
import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;
import app.userdata.attributes.UserDataAttributesInfoProvider;

/**
 * Builds IsChurnUserUseCase from order attributes, promotions config, user data attributes and a
 * clock.
 */
public final class CheckoutFactory implements Factory<IsChurnUserUseCase> {
    private final Provider2<Clock2> clockProvider;
    private final Provider2<PromotionsConfig> configProvider;
    private final Provider2<UserDataAttributesInfoProvider> providerProvider;
    private final Provider2<UserOrderAttributesSource> sourceProvider;

    /**
     * The constructor takes the source first and the clock last; create() and newInstance() follow
     * the same order.
     */
    public CheckoutFactory(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider, Provider2<Clock2> clockProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.clockProvider = clockProvider;
    }

    public static CheckoutFactory create(Provider2<UserOrderAttributesSource> sourceProvider, Provider2<PromotionsConfig> configProvider, Provider2<UserDataAttributesInfoProvider> providerProvider, Provider2<Clock2> clockProvider) {
        return new CheckoutFactory(sourceProvider, configProvider, providerProvider, clockProvider);
    }

    /**
     * The clock is passed in rather than read globally, so tests can control time for the use
     * case.
     */
    public static IsChurnUserUseCase newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider, Clock2 clock2) {
        return new IsChurnUserUseCase(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider, clock2);
    }

    /**
     * Each call queries all four providers and creates a new use case.
     */
    @Override
    public IsChurnUserUseCase get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get(), this.clockProvider.get());
    }
}
