/*
 * Dagger factory for MerchantMenuSearchRemoteDefaultConfigService. Each get() fetches a
 * FasterRemoteConfigService from the injected provider and constructs a new service around it, so
 * no instance is cached here.
 */
package app.survey.di2;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelProvider implements Factory<MerchantMenuSearchRemoteDefaultConfigService> {
    private final Provider<FasterRemoteConfigService> repositoryProvider;

    public ViewModelProvider(final Provider<FasterRemoteConfigService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ViewModelProvider create(final Provider<FasterRemoteConfigService> repositoryProvider2) {
        return new ViewModelProvider(repositoryProvider2);
    }

    /**
     * Lets a caller that already holds the config service build the result without a provider.
     */
    public static MerchantMenuSearchRemoteDefaultConfigService newInstance(final FasterRemoteConfigService repository) {
        return new MerchantMenuSearchRemoteDefaultConfigService(repository);
    }

    @Override
    public MerchantMenuSearchRemoteDefaultConfigService get() {
        return newInstance(this.repositoryProvider.get());
    }
}
