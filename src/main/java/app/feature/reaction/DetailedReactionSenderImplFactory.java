/*
 * Dagger factory for DetailedReactionSenderImpl, built around a FeedReactionRepository. The stored
 * Provider is resolved only inside get(), which hands the repository to createModel; each call
 * constructs a separate sender, while whether the repository is shared depends on how it is bound.
 */
package app.feature.reaction;

import app.feature.ep0.DetailedReactionSenderImpl;
import app.feature.ep0.FeedReactionRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailedReactionSenderImplFactory implements Factory<DetailedReactionSenderImpl> {
    private final Provider<FeedReactionRepository> provider;

    public DetailedReactionSenderImplFactory(Provider<FeedReactionRepository> provider) {
        this.provider = provider;
    }

    public static DetailedReactionSenderImplFactory create(Provider<FeedReactionRepository> provider) {

        return new DetailedReactionSenderImplFactory(provider);
    }

    public static DetailedReactionSenderImpl createModel(FeedReactionRepository feedReactionRepository) {

        return new DetailedReactionSenderImpl(feedReactionRepository);
    }

    @Override
    public DetailedReactionSenderImpl get() {
        return createModel(this.provider.get());
    }
}
