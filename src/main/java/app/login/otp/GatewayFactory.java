package app.login.otp;

import factory.Factory;

import app.faster.FasterRemoteConfigService;

import provider.Provider2;

/**
 * Builds AccountLoginConfig from the remote config service; a new config object is returned per
 * get() call.
 */
public final class GatewayFactory implements Factory<AccountLoginConfig> {
    private final Provider2<FasterRemoteConfigService> provider;

    public GatewayFactory(final Provider2<FasterRemoteConfigService> factory1) {
        this.provider = factory1;
    }

    public static GatewayFactory createProvider(Provider2<FasterRemoteConfigService> factory1) {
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
