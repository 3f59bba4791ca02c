/*
 * Dagger factory that builds UnreadChatsBadgeCounter from an InboxRepository and a
 * ShouldShowChatBadge, each taken from its own provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import chat.ShouldShowChatBadge;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InboxRepositoryPairFactory implements Factory<UnreadChatsBadgeCounter> {
    private final Provider<InboxRepository> provider;
    private final Provider<ShouldShowChatBadge> secondProvider;

    public InboxRepositoryPairFactory(Provider<InboxRepository> provider, Provider<ShouldShowChatBadge> provider2) {
        this.provider = provider;
        this.secondProvider = provider2;
    }

    public static InboxRepositoryPairFactory create(Provider<InboxRepository> provider, Provider<ShouldShowChatBadge> provider2) {
        return new InboxRepositoryPairFactory(provider, provider2);
    }

    /**
     * Direct construction path, with the repository first and ShouldShowChatBadge second, as the
     * counter's constructor expects.
     */
    public static UnreadChatsBadgeCounter newInstance(InboxRepository inboxRepository, ShouldShowChatBadge shouldShowChatBadge) {
        return new UnreadChatsBadgeCounter(inboxRepository, shouldShowChatBadge);
    }

    @Override
    public UnreadChatsBadgeCounter get() {
        // Resolves both providers on every call, inbox repository first, and returns a new counter
        // each time.
        return newInstance(this.provider.get(), this.secondProvider.get());
    }
}
