/*
 * Dagger factory that turns a FeedReactionRepository into a new ReactionSenderImpl; it follows the
 * same shape as the detailed-sender factory in this package, resolving the repository Provider
 * inside get() and building through the static createModel.
 */
package app.feature.reaction;

import app.feature.ep0.FeedReactionRepository;
import app.feature.ep0.ReactionSenderImpl;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReactionSenderImplFactory implements Factory<ReactionSenderImpl> {
    private final Provider<FeedReactionRepository> provider;

    public ReactionSenderImplFactory(Provider<FeedReactionRepository> provider) {

        this.provider = provider;
    }

    public static ReactionSenderImplFactory create(Provider<FeedReactionRepository> provider) {
        return new ReactionSenderImplFactory(provider);
    }

    public static ReactionSenderImpl createModel(FeedReactionRepository feedReactionRepository) {
        return new ReactionSenderImpl(feedReactionRepository);
    }

    @Override
    public ReactionSenderImpl get() {
        return createModel(this.provider.get());
    }
}
