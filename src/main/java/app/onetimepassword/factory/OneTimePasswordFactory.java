/*
 * Builds IdentityProviderRemoteDataSource from four dependencies: an IdentityProviderListMapper,
 * an ErrorReporter, an IdentityProviderApi and a FlavorConfig. create() only stores their
 * providers. get() resolves all four in that order and passes them to newInstance(), which calls
 * the constructor directly. Because newInstance() is public and static, it can also be called with
 * objects that already exist.
 */
package app.onetimepassword.factory;

import br.com.miretec.onetimepassword.data.api.IdentityProviderApi;
import dagger.internal.Factory;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import app.di.monitoring.ErrorReporter;
import app.otp.mapper.IdentityProviderListMapper;

public final class OneTimePasswordFactory implements Factory<IdentityProviderRemoteDataSource> {
    private final Provider<IdentityProviderListMapper> storeProvider;
    private final Provider<ErrorReporter> gatewayProvider;
    private final Provider<IdentityProviderApi> apiProvider;
    private final Provider<FlavorConfig> accountProvider;

    public OneTimePasswordFactory(Provider<IdentityProviderListMapper> storeProvider, Provider<ErrorReporter> gatewayProvider, Provider<IdentityProviderApi> apiProvider, Provider<FlavorConfig> accountProvider) {
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public IdentityProviderRemoteDataSource get() {
        // Arguments are evaluated left to right, so the mapper is resolved first and the flavor
        // config last; if any provider throws, the data source is never constructed.
        return newInstance(this.storeProvider.get(), this.gatewayProvider.get(), this.apiProvider.get(), this.accountProvider.get());
    }

    /**
     * Parameters mirror the constructor position by position. A new constructor parameter
     * therefore needs a matching provider field, constructor argument, get() call and create()
     * argument.
     */
    public static IdentityProviderRemoteDataSource newInstance(IdentityProviderListMapper store, ErrorReporter gateway, IdentityProviderApi api, FlavorConfig account) {
        return new IdentityProviderRemoteDataSource(store, gateway, api, account);
    }

    public static OneTimePasswordFactory create(Provider<IdentityProviderListMapper> storeProvider, Provider<ErrorReporter> gatewayProvider, Provider<IdentityProviderApi> apiProvider, Provider<FlavorConfig> accountProvider) {
        return new OneTimePasswordFactory(storeProvider, gatewayProvider, apiProvider, accountProvider);
    }
}
