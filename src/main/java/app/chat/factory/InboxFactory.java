package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() creates a new InboxChatsLoader over the inbox repository.
 */
public final class InboxFactory implements e_2<InboxChatsLoader> {
    private final a_2<InboxRepository> repositoryProvider;

    public InboxFactory(a_2<InboxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static InboxFactory create(a_2<InboxRepository> repositoryProvider) {
        return new InboxFactory(repositoryProvider);
    }

    public static InboxChatsLoader newInstance(InboxRepository inboxRepository) {
        return new InboxChatsLoader(inboxRepository);
    }

    @Override
    public InboxChatsLoader get() {
        // No caching; the repository's scope comes from its provider.
        return newInstance(repositoryProvider.get());
    }
}
