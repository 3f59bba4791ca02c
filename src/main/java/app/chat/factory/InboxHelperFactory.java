package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() returns a new InboxHelper over the inbox repository.
 */
public final class InboxHelperFactory implements e_2<InboxHelper> {
    private final a_2<InboxRepository> repositoryProvider;

    public InboxHelperFactory(a_2<InboxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static InboxHelperFactory create(a_2<InboxRepository> repositoryProvider) {
        return new InboxHelperFactory(repositoryProvider);
    }

    public static InboxHelper newInstance(InboxRepository inboxRepository) {
        return new InboxHelper(inboxRepository);
    }

    @Override
    public InboxHelper get() {
        // Nothing is cached here.
        return newInstance(repositoryProvider.get());
    }
}
