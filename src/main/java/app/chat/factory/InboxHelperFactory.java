/*
 * Supplies InboxHelper objects, each built around the InboxRepository that the provider yields
 * when get() is called.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InboxHelperFactory implements Factory<InboxHelper> {
    private final Provider<InboxRepository> repositoryProvider;

    public InboxHelperFactory(Provider<InboxRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static InboxHelperFactory create(Provider<InboxRepository> repositoryProvider) {
        return new InboxHelperFactory(repositoryProvider);
    }

    /**
     * Holds the only constructor call, so code with a repository already in hand can make a helper
     * without any provider.
     */
    public static InboxHelper newInstance(InboxRepository inboxRepository) {
        return new InboxHelper(inboxRepository);
    }

    @Override
    public InboxHelper get() {
        return newInstance(repositoryProvider.get());
    }
}
