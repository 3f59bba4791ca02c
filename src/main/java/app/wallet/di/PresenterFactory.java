/*
 * Supplies GetUserRewardsLevel objects, each built around the UserRewardsRepository that the held
 * provider returns when get() is called.
 */
package app.wallet.di;

import app.userdata3.UserRewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<GetUserRewardsLevel> {

    private final Provider<UserRewardsRepository> dependencyProvider;

    public PresenterFactory(Provider<UserRewardsRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PresenterFactory create(Provider<UserRewardsRepository> dependencyProvider) {
        return new PresenterFactory(dependencyProvider);
    }

    public static GetUserRewardsLevel newInstance(UserRewardsRepository repository) {
        return new GetUserRewardsLevel(repository);
    }

    @Override
    public GetUserRewardsLevel get() {
        // Each call returns a new GetUserRewardsLevel. Whether these objects share a repository
        // depends on how the provider is bound.
        return newInstance(dependencyProvider.get());
    }
}
