package app.feature.reaction;

import app.feature.ep0.DetailedReactionSenderImpl;
import app.feature.ep0.FeedReactionRepository;
import y63.a_2;

import z53.e_2;

public final class DetailedReactionSenderImplFactory implements e_2<DetailedReactionSenderImpl> {
    private final a_2<FeedReactionRepository> provider;

    public DetailedReactionSenderImplFactory(a_2<FeedReactionRepository> provider) {
        this.provider = provider;
    }

    public static DetailedReactionSenderImplFactory create(a_2<FeedReactionRepository> provider) {

        return new DetailedReactionSenderImplFactory(provider);
    }

    /**
     * Builds the detailed sender from a resolved repository; same input type as the plain reaction
     * sender factory.
     */
    public static DetailedReactionSenderImpl createModel(FeedReactionRepository feedReactionRepository) {

        return new DetailedReactionSenderImpl(feedReactionRepository);
    }

    @Override
    public DetailedReactionSenderImpl get() {
        // A new detailed sender is created per call; only the repository binding decides sharing.
        return createModel(this.provider.get());
    }
}
