/*
 * Dagger factory for GetMerchantMenuFiltered, built from six dependencies: an AddressValidator, a
 * SessionRepository2, an ErrorReporter, a MerchantMenuRepository, a
 * MerchantMenuRemoteConfigService and a FlavorConfig. create() stores the six providers, and get()
 * resolves every one of them on each call before passing them to newInstance(), so each call
 * returns a new use case.
 */
package app.injection.delivery;

import address.provider.AddressValidator;
import app.di.monitoring.ErrorReporter;
import app.merchant.menu2.MerchantMenuRepository;
import config.flavor.FlavorConfig;
import pe1.MerchantMenuRemoteConfigService;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<GetMerchantMenuFiltered> {
    private final Provider<AddressValidator> dataProvider;
    private final Provider<SessionRepository2> configProvider;
    private final Provider<ErrorReporter> localeProvider;
    private final Provider<MerchantMenuRepository> sessionProvider;
    private final Provider<MerchantMenuRemoteConfigService> cacheProvider;
    private final Provider<FlavorConfig> repositoryProvider;

    public ViewModelFactory(Provider<AddressValidator> dataProvider, Provider<SessionRepository2> configProvider, Provider<ErrorReporter> localeProvider, Provider<MerchantMenuRepository> sessionProvider, Provider<MerchantMenuRemoteConfigService> cacheProvider, Provider<FlavorConfig> repositoryProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ViewModelFactory create(Provider<AddressValidator> dataProvider, Provider<SessionRepository2> configProvider, Provider<ErrorReporter> localeProvider, Provider<MerchantMenuRepository> sessionProvider, Provider<MerchantMenuRemoteConfigService> cacheProvider, Provider<FlavorConfig> repositoryProvider) {
        return new ViewModelFactory(dataProvider, configProvider, localeProvider, sessionProvider, cacheProvider, repositoryProvider);
    }

    /**
     * The six positional arguments must line up with the GetMerchantMenuFiltered constructor:
     * validator, session repository, error reporter, menu repository, remote config service,
     * flavor config. All six types differ, so a reorder fails to compile rather than wiring the
     * wrong dependency.
     */
    public static GetMerchantMenuFiltered newInstance(AddressValidator dataProvider, SessionRepository2 configProvider, ErrorReporter localeProvider, MerchantMenuRepository sessionProvider, MerchantMenuRemoteConfigService cacheProvider, FlavorConfig repositoryProvider) {
        return new GetMerchantMenuFiltered(dataProvider, configProvider, localeProvider, sessionProvider, cacheProvider, repositoryProvider);
    }

    @Override
    public GetMerchantMenuFiltered get() {
        // Providers are resolved in the same order as the parameters. If a provider throws,
        // construction stops before the use case exists.
        return newInstance(dataProvider.get(), configProvider.get(), localeProvider.get(), sessionProvider.get(), cacheProvider.get(), repositoryProvider.get());
    }
}
