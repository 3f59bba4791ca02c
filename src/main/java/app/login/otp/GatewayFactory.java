/*
 * Dagger factory for AccountLoginConfig, built from a FasterRemoteConfigService; get() resolves
 * that service through its provider on each call and passes it to newInstance, which can also be
 * called directly with an already resolved service.
 */
package app.login.otp;

import dagger.internal.Factory;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

public final class GatewayFactory implements Factory<AccountLoginConfig> {
    private final Provider<FasterRemoteConfigService> provider;

    public GatewayFactory(final Provider<FasterRemoteConfigService> factory1) {
        this.provider = factory1;
    }

    public static GatewayFactory createProvider(Provider<FasterRemoteConfigService> factory1) {
        return new GatewayFactory(factory1);
    }

    public static AccountLoginConfig newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new AccountLoginConfig(fasterRemoteConfigService);
    }

    @Override
    public AccountLoginConfig get() {
        return newInstance(provider.get());
    }
}
