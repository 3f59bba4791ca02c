package app.feature.reaction;

import app.feature.ep0.FeedReactionRepository;
import app.feature.ep0.ReactionSenderImpl;
import y63.a_2;

import z53.e_2;

public final class ReactionSenderImplFactory implements e_2<ReactionSenderImpl> {
    private final a_2<FeedReactionRepository> provider;

    public ReactionSenderImplFactory(a_2<FeedReactionRepository> provider) {

        this.provider = provider;
    }

    public static ReactionSenderImplFactory create(a_2<FeedReactionRepository> provider) {
        return new ReactionSenderImplFactory(provider);
    }

    /**
     * Static entry for callers holding a resolved repository instead of a provider.
     */
    public static ReactionSenderImpl createModel(FeedReactionRepository feedReactionRepository) {
        return new ReactionSenderImpl(feedReactionRepository);
    }

    @Override
    public ReactionSenderImpl get() {
        // The repository is resolved on each call; a new sender is built every time.
        return createModel(this.provider.get());
    }
}
