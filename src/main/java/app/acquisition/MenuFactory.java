/*
 * Dagger factory for IsGroceriesFirstOrder. Besides the inputs the other user-history use cases
 * take, it needs a UserDataAttributesSource, the type nested in UserDataRepository. That makes
 * four dependencies: order attribute source, user data attribute source, PromotionsConfig and info
 * provider. get() resolves them in that order and passes them to newInstance.
 */
package app.acquisition;

import app.userdata.UserDataRepository.UserDataAttributesSource;
import app.userdata3.UserOrderAttributesSource;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import app.userdata.attributes.UserDataAttributesInfoProvider;

public final class MenuFactory implements Factory<IsGroceriesFirstOrder> {
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<UserDataAttributesInfoProvider> infoProvider;
    /**
     * Holds the provider for UserDataRepository's nested attributes source, which is a different
     * type from the order attributes source held in the next field.
     */
    private final Provider<UserDataAttributesSource> sourceProvider;
    private final Provider<UserOrderAttributesSource> userOrderAttributesProvider;

    public MenuFactory(Provider<UserOrderAttributesSource> userOrderAttributesProvider, Provider<UserDataAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> infoProvider) {
        this.userOrderAttributesProvider = userOrderAttributesProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.infoProvider = infoProvider;
    }

    public static MenuFactory create(Provider<UserOrderAttributesSource> userOrderAttributesProvider, Provider<UserDataAttributesSource> sourceProvider, Provider<PromotionsConfig> configProvider, Provider<UserDataAttributesInfoProvider> infoProvider) {
        return new MenuFactory(userOrderAttributesProvider, sourceProvider, configProvider, infoProvider);
    }

    /**
     * Argument order mirrors the constructor: order source first, then user data source, config
     * and info provider.
     */
    public static IsGroceriesFirstOrder newInstance(UserOrderAttributesSource userOrderAttributesSource, UserDataAttributesSource userDataAttributesSource, PromotionsConfig promotionsConfig, UserDataAttributesInfoProvider userDataAttributesInfoProvider) {
        return new IsGroceriesFirstOrder(userOrderAttributesSource, userDataAttributesSource, promotionsConfig, userDataAttributesInfoProvider);
    }

    /**
     * Builds a fresh IsGroceriesFirstOrder on each call, with nothing cached by this factory.
     */
    @Override
    public IsGroceriesFirstOrder get() {
        return newInstance(this.userOrderAttributesProvider.get(), this.sourceProvider.get(), this.configProvider.get(), this.infoProvider.get());
    }
}
