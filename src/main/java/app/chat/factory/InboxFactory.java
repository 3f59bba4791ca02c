/*
 * Builds InboxChatsLoader instances. Each get() fetches an InboxRepository from the provider and
 * passes it to newInstance, which makes the loader.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InboxFactory implements Factory<InboxChatsLoader> {
    private final Provider<InboxRepository> repositoryProvider;

    public InboxFactory(Provider<InboxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static alternative to the constructor; it wraps the provider without calling it.
     */
    public static InboxFactory create(Provider<InboxRepository> repositoryProvider) {
        return new InboxFactory(repositoryProvider);
    }

    public static InboxChatsLoader newInstance(InboxRepository inboxRepository) {
        return new InboxChatsLoader(inboxRepository);
    }

    @Override
    public InboxChatsLoader get() {
        return newInstance(repositoryProvider.get());
    }
}
