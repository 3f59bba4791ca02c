/*
 * Dagger factory for RepositoryResetAction. It keeps the JaldaTecRepository provider given to
 * create. Each get pulls a repository from that provider and constructs a new action with it
 * through newInstance, and the factory itself caches neither the repository nor the action.
 */
package app.di.providers4;

import app.belradex.JaldaTecRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link RepositoryResetAction}. */
public final class ProductProvider implements Factory<RepositoryResetAction> {

    private final Provider<JaldaTecRepository> jaldaTecRepositoryProvider;

    public ProductProvider(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        this.jaldaTecRepositoryProvider = jaldaTecRepositoryProvider;
    }

    public static ProductProvider create(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        return new ProductProvider(jaldaTecRepositoryProvider);
    }

    public static RepositoryResetAction newInstance(JaldaTecRepository jaldaTecRepository) {
        return new RepositoryResetAction(jaldaTecRepository);
    }

    @Override
    public RepositoryResetAction get() {
        return newInstance(jaldaTecRepositoryProvider.get());
    }
}
