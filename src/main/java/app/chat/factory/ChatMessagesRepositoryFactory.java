/*
 * Dagger factory that builds ChatMessages from a ChatMessagesRepository taken from its provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMessagesRepositoryFactory implements Factory<ChatMessages> {
    private final Provider<ChatMessagesRepository> provider;

    public ChatMessagesRepositoryFactory(Provider<ChatMessagesRepository> provider) {
        this.provider = provider;
    }

    public static ChatMessagesRepositoryFactory create(Provider<ChatMessagesRepository> provider) {
        return new ChatMessagesRepositoryFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold the repository.
     */
    public static ChatMessages newInstance(ChatMessagesRepository repository) {
        return new ChatMessages(repository);
    }

    @Override
    public ChatMessages get() {
        // Each call fetches from the provider and returns a new ChatMessages.
        return newInstance(provider.get());
    }
}
