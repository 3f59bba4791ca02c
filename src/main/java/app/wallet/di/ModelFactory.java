/*
 * Supplies GetUserSubscriptionTag objects, each built around the UserTagsRepository that the held
 * provider returns at the time get() is called.
 */
package app.wallet.di;

import app.userdata3.UserTagsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<GetUserSubscriptionTag> {

    private final Provider<UserTagsRepository> dependencyProvider;

    public ModelFactory(Provider<UserTagsRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ModelFactory create(Provider<UserTagsRepository> dependencyProvider) {
        return new ModelFactory(dependencyProvider);
    }

    public static GetUserSubscriptionTag newInstance(UserTagsRepository repository) {
        return new GetUserSubscriptionTag(repository);
    }

    @Override
    public GetUserSubscriptionTag get() {
        // Each call returns a new GetUserSubscriptionTag. Whether these objects share a repository
        // depends on how the provider is bound.
        return newInstance(dependencyProvider.get());
    }
}
