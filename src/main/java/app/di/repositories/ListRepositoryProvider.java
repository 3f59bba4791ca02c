/*
 * Dagger factory for GetClubProfileSubscriptionUseCase built on a PrivoToRepository. create only
 * records the provider. get resolves a repository from it at call time and hands it to
 * newInstance, so each call returns a new use case, while whether the repository is shared is up
 * to the provider.
 */
package app.di.repositories;

import app.privoto.PrivoToRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link GetClubProfileSubscriptionUseCase}. */
public final class ListRepositoryProvider implements Factory<GetClubProfileSubscriptionUseCase> {

    private final Provider<PrivoToRepository> privoToRepositoryProvider;

    public ListRepositoryProvider(Provider<PrivoToRepository> privoToRepositoryProvider) {
        this.privoToRepositoryProvider = privoToRepositoryProvider;
    }

    public static ListRepositoryProvider create(
            Provider<PrivoToRepository> privoToRepositoryProvider) {
        return new ListRepositoryProvider(privoToRepositoryProvider);
    }

    public static GetClubProfileSubscriptionUseCase newInstance(PrivoToRepository privoToRepository) {
        return new GetClubProfileSubscriptionUseCase(privoToRepository);
    }

    @Override
    public GetClubProfileSubscriptionUseCase get() {
        return newInstance(privoToRepositoryProvider.get());
    }
}
