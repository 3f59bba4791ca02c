/*
 * Dagger factory for HasPurchasedRecentlyUseCaseImpl, built from the user order attribute source,
 * the PromotionsConfig, a UserDataAttributesInfoProvider and a Clock2. It takes exactly the same
 * inputs in the same order as the churn-user factory, so one set of providers can wire both use
 * cases. The providers stay unresolved until get().
 */
package app.acquisition;

import app.ui.Clock2;
import app.userdata3.UserOrderAttributesSource;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import app.userdata.attributes.UserDataAttributesInfoProvider;

public final class DeliveryFactory implements Factory<HasPurchasedRecentlyUseCaseImpl> {
    private final Provider<Clock2> clockProvider;
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<UserDataAttributesInfoProvider> providerProvider;
    private final Provider<UserOrderAttributesSource> sourceProvider;

    /**
     * Only stores references and checks none of them for null, so a null provider shows up as a
     * NullPointerException only when get() runs.
     */
    public DeliveryFactory(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider, Provider<Clock2> clockProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.clockProvider = clockProvider;
    }

    public static DeliveryFactory create(Provider<UserOrderAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> providerProvider, Provider<Clock2> clockProvider) {
        return new DeliveryFactory(sourceProvider, configProvider, providerProvider, clockProvider);
    }

    public static HasPurchasedRecentlyUseCaseImpl newInstance(UserOrderAttributesSource userOrderAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider, Clock2 clock2) {
        return new HasPurchasedRecentlyUseCaseImpl(userOrderAttributesSource, promotionsConfig, userDataAttributesInfoProvider, clock2);
    }

    /**
     * Every call resolves all four dependencies afresh, the clock included, and builds a new use
     * case.
     */
    @Override
    public HasPurchasedRecentlyUseCaseImpl get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get(), this.providerProvider.get(), this.clockProvider.get());
    }
}
