/*
 * Produces RepositoryBooleanQuery objects for Dagger. Only the JaldaTecRepository provider is
 * held. get fetches a repository from it on each call and passes it to newInstance, which
 * constructs the query, so repeated calls never return the same query object.
 */
package app.di.providers4;

import app.belradex.JaldaTecRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link RepositoryBooleanQuery}. */
public final class DeliveryProvider implements Factory<RepositoryBooleanQuery> {

    private final Provider<JaldaTecRepository> jaldaTecRepositoryProvider;

    public DeliveryProvider(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        this.jaldaTecRepositoryProvider = jaldaTecRepositoryProvider;
    }

    public static DeliveryProvider create(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        return new DeliveryProvider(jaldaTecRepositoryProvider);
    }

    public static RepositoryBooleanQuery newInstance(JaldaTecRepository jaldaTecRepository) {
        return new RepositoryBooleanQuery(jaldaTecRepository);
    }

    @Override
    public RepositoryBooleanQuery get() {
        return newInstance(jaldaTecRepositoryProvider.get());
    }
}
