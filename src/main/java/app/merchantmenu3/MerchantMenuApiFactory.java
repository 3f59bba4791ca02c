/*
 * Produces a MerchantMenuApi2 from a MerchantApi, a DispatcherProvider and a FlavorConfig. Each
 * value is read from its provider when get runs and passed through newInstance.
 */
package app.merchantmenu3;

import br.com.miretec.merchant.menu.legacy.api.MerchantApi;

import config.flavor.FlavorConfig;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuApiFactory implements Factory<MerchantMenuApi2> {
    private final Provider<MerchantApi> apiProvider;

    private final Provider<DispatcherProvider> mapperProvider;

    /**
     * Any Provider<FlavorConfig> fits here, such as AccountProvider in this document, whose get
     * throws NullPointerException instead of returning a null config.
     */
    private final Provider<FlavorConfig> accountProvider;

    public MerchantMenuApiFactory(Provider<MerchantApi> provider2, Provider<DispatcherProvider> provider22, Provider<FlavorConfig> provider23) {
        this.apiProvider = provider2;
        this.mapperProvider = provider22;
        this.accountProvider = provider23;
    }

    public static MerchantMenuApiFactory create(Provider<MerchantApi> provider2, Provider<DispatcherProvider> provider22, Provider<FlavorConfig> provider23) {
        return new MerchantMenuApiFactory(provider2, provider22, provider23);
    }

    public static MerchantMenuApi2 newInstance(MerchantApi api, DispatcherProvider mapper, FlavorConfig account) {
        return new MerchantMenuApi2(api, mapper, account);
    }

    @Override
    public MerchantMenuApi2 get() {
        // Each call builds a new MerchantMenuApi2, reading the providers left to right in field
        // order.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.accountProvider.get());
    }
}
