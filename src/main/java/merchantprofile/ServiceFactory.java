/*
 * Supplies MerchantProfileMapperImpl instances through Dagger's Factory interface from two
 * providers, one for a MoneyFormatter and one for a PriceLevelResolver. Each get() resolves both,
 * formatter first, and passes them to newInstance, which calls the constructor in that same order.
 * Nothing is cached here, so each call yields a new mapper.
 */
package merchantprofile;

import app.pricing.MoneyFormatter;
import price.level.PriceLevelResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<MerchantProfileMapperImpl> {
    /**
     * Supplies the MoneyFormatter, the mapper's first constructor argument.
     */
    private final Provider<MoneyFormatter> dataProvider;
    /**
     * Supplies the PriceLevelResolver, the mapper's second constructor argument.
     */
    private final Provider<PriceLevelResolver> configProvider;

    public ServiceFactory(
            Provider<MoneyFormatter> dataProvider,
            Provider<PriceLevelResolver> configProvider
    ) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(
            Provider<MoneyFormatter> dataProvider,
            Provider<PriceLevelResolver> configProvider
    ) {
        return new ServiceFactory(dataProvider, configProvider);
    }

    public static MerchantProfileMapperImpl newInstance(
            MoneyFormatter dataProvider,
            PriceLevelResolver configProvider
    ) {
        return new MerchantProfileMapperImpl(dataProvider, configProvider);
    }

    @Override
    public MerchantProfileMapperImpl get() {
        return newInstance(
                dataProvider.get(),
                configProvider.get()
        );
    }
}
