/*
 * Dagger factory for ReplacementArgs. It keeps the PrivoToRepository provider given to create and
 * calls it once per get. newInstance then constructs new ReplacementArgs around that repository,
 * so every request produces a separate object and none is cached.
 */
package app.di.repositories;

import app.privoto.PrivoToRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link ReplacementArgs}. */
public final class ProfileRepositoryProvider implements Factory<ReplacementArgs> {

    private final Provider<PrivoToRepository> privoToRepositoryProvider;

    public ProfileRepositoryProvider(Provider<PrivoToRepository> privoToRepositoryProvider) {
        this.privoToRepositoryProvider = privoToRepositoryProvider;
    }

    public static ProfileRepositoryProvider create(
            Provider<PrivoToRepository> privoToRepositoryProvider) {
        return new ProfileRepositoryProvider(privoToRepositoryProvider);
    }

    public static ReplacementArgs newInstance(PrivoToRepository privoToRepository) {
        return new ReplacementArgs(privoToRepository);
    }

    @Override
    public ReplacementArgs get() {
        return newInstance(privoToRepositoryProvider.get());
    }
}
