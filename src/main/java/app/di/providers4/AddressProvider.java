/*
 * Dagger factory that builds a FeatureEnabledCheck from a JaldaTecRepository. create only wraps
 * the repository provider. get pulls a repository from it and passes it to newInstance, so every
 * get yields a new FeatureEnabledCheck and nothing is cached here.
 */
package app.di.providers4;

import app.belradex.JaldaTecRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link FeatureEnabledCheck}. */
public final class AddressProvider implements Factory<FeatureEnabledCheck> {

    private final Provider<JaldaTecRepository> jaldaTecRepositoryProvider;

    public AddressProvider(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        this.jaldaTecRepositoryProvider = jaldaTecRepositoryProvider;
    }

    public static AddressProvider create(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        return new AddressProvider(jaldaTecRepositoryProvider);
    }

    public static FeatureEnabledCheck newInstance(
            JaldaTecRepository jaldaTecRepository) {
        return new FeatureEnabledCheck(jaldaTecRepository);
    }

    @Override
    public FeatureEnabledCheck get() {
        return newInstance(jaldaTecRepositoryProvider.get());
    }
}
