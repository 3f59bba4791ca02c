package app.wallet.di;

import app.userdata3.UserTagsRepository;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new GetUserSubscriptionTag per get() from the tags repository provider; the name
 * ModelFactory does not reflect the created type.
 */
public final class ModelFactory implements Factory<GetUserSubscriptionTag> {

    private final Provider2<UserTagsRepository> dependencyProvider;

    public ModelFactory(Provider2<UserTagsRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ModelFactory create(Provider2<UserTagsRepository> dependencyProvider) {
        return new ModelFactory(dependencyProvider);
    }

    public static GetUserSubscriptionTag newInstance(UserTagsRepository repository) {
        return new GetUserSubscriptionTag(repository);
    }

    @Override
    public GetUserSubscriptionTag get() {
        return newInstance(dependencyProvider.get());
    }
}
