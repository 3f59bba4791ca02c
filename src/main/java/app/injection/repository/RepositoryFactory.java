package app.injection.repository;

import app.faster.FasterRemoteConfigService;
import factory.Factory;
import inject.Provider;

/**
 * Each call builds a new ConfigRepository around the remote config service given by the provider.
 */
public final class RepositoryFactory implements Factory<ConfigRepository> {

    private final Provider<FasterRemoteConfigService> mRepositoryProvider;

    public RepositoryFactory(
        Provider<FasterRemoteConfigService> repositoryProvider) {
        mRepositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(
        Provider<FasterRemoteConfigService> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    public static ConfigRepository newInstance(FasterRemoteConfigService repository) {
        return new ConfigRepository(repository);
    }

    @Override
    public ConfigRepository get() {
        // The provider is queried on every get(), so scoping is left to that provider.
        return newInstance(mRepositoryProvider.get());
    }
}
