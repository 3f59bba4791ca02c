package app.wallet.di;

import app.userdata3.UserRewardsRepository;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new GetUserRewardsLevel per get(), fetching the rewards repository from its provider
 * each time; the class name does not reflect what it creates.
 */
public final class PresenterFactory implements Factory<GetUserRewardsLevel> {

    private final Provider2<UserRewardsRepository> dependencyProvider;

    public PresenterFactory(Provider2<UserRewardsRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PresenterFactory create(Provider2<UserRewardsRepository> dependencyProvider) {
        return new PresenterFactory(dependencyProvider);
    }

    public static GetUserRewardsLevel newInstance(UserRewardsRepository repository) {
        return new GetUserRewardsLevel(repository);
    }

    @Override
    public GetUserRewardsLevel get() {
        return newInstance(dependencyProvider.get());
    }
}
