/*
 * Builds RepositorySyncAction objects for Dagger from a JaldaTecRepository. The provider passed to
 * create is stored and queried once per get call. newInstance wraps the result in a new action, so
 * each get returns a distinct action.
 */
package app.di.providers4;

import app.belradex.JaldaTecRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link RepositorySyncAction}. */
public final class SearchProvider implements Factory<RepositorySyncAction> {

    private final Provider<JaldaTecRepository> jaldaTecRepositoryProvider;

    public SearchProvider(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        this.jaldaTecRepositoryProvider = jaldaTecRepositoryProvider;
    }

    public static SearchProvider create(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        return new SearchProvider(jaldaTecRepositoryProvider);
    }

    public static RepositorySyncAction newInstance(JaldaTecRepository jaldaTecRepository) {
        return new RepositorySyncAction(jaldaTecRepository);
    }

    @Override
    public RepositorySyncAction get() {
        return newInstance(jaldaTecRepositoryProvider.get());
    }
}
