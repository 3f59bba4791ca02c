/*
 * Produces a ChatMessageBus on each get() call, each one given the ChatRepository that the stored
 * provider returns at that moment.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMessageBusFactory implements Factory<ChatMessageBus> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatMessageBusFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it stores the provider without resolving
     * it, so a failing binding shows up only at get().
     */
    public static ChatMessageBusFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatMessageBusFactory(repositoryProvider);
    }

    public static ChatMessageBus newInstance(ChatRepository chatRepository) {
        return new ChatMessageBus(chatRepository);
    }

    @Override
    public ChatMessageBus get() {
        return newInstance(repositoryProvider.get());
    }
}
