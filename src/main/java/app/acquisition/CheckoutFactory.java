/*
 * Dagger factory for IsChurnUserUseCase, which needs a UserOrderAttributesSource, the
 * PromotionsConfig, a UserDataAttributesInfoProvider and a Clock2. The four providers stay
 * unresolved until get(). get() calls each provider once and passes the results to newInstance in
 * constructor order.
 */
package app.acquisition;

import app.ui.Clock2;
import app.userdata3.UserOrderAttributesSource;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import app.userdata.attributes.UserDataAttributesInfoProvider;

public final class CheckoutFactory implements Factory<IsChurnUserUseCase> {
    private final Provider<Clock2> clockProvider;
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<UserDataAttributesInfoProvider> providerProvider;
    private final Provider<UserOrderAttributesSource> sourceProvider;

    /**
     * Parameter order is source, config, info provider, clock, matching newInstance. The fields
     * are declared in a different order, so these assignments are what bind each parameter to its
     * field.
     */
    public CheckoutFactory(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider, Provider<Clock2> clockProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.clockProvider = clockProvider;
    }

    public static CheckoutFactory create(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider, Provider<Clock2> clockProvider) {
        return new CheckoutFactory(sourceProvider, configProvider, providerProvider, clockProvider);
    }

    /**
     * Lets callers build the use case directly from values they already hold, without any
     * providers.
     */
    public static IsChurnUserUseCase newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider, Clock2 clock2) {
        return new IsChurnUserUseCase(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider, clock2);
    }

    /**
     * Each call fetches all four dependencies and constructs a separate use case object.
     */
    @Override
    public IsChurnUserUseCase get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get(), this.clockProvider.get());
    }
}
