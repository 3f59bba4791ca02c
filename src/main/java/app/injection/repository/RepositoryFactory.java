/*
 * create() stores the provider and get() asks it on every call, so whether the
 * FasterRemoteConfigService is shared rests on that provider's scope. newInstance() serves callers
 * that already hold the service.
 */
package app.injection.repository;

import app.faster.FasterRemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new AlviViaDrabeViaToggle around the remote config service given by the provider.
 */
public final class RepositoryFactory implements Factory<AlviViaDrabeViaToggle> {

    private final Provider<FasterRemoteConfigService> mRepositoryProvider;

    public RepositoryFactory(
        Provider<FasterRemoteConfigService> repositoryProvider) {
        mRepositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(
        Provider<FasterRemoteConfigService> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    public static AlviViaDrabeViaToggle newInstance(FasterRemoteConfigService repository) {
        return new AlviViaDrabeViaToggle(repository);
    }

    @Override
    public AlviViaDrabeViaToggle get() {
        // No result is cached, so two calls return two distinct AlviViaDrabeViaToggle objects.
        return newInstance(mRepositoryProvider.get());
    }
}
