/*
 * Creates a new ChatSession on each get(), passing it whatever ChatRepository the provider returns
 * at that call.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatSessionFactory implements Factory<ChatSession> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatSessionFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves nothing yet; the provider is first used when get() runs, so a failing binding
     * surfaces there and not here.
     */
    public static ChatSessionFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatSessionFactory(repositoryProvider);
    }

    public static ChatSession newInstance(ChatRepository chatRepository) {
        return new ChatSession(chatRepository);
    }

    @Override
    public ChatSession get() {
        return newInstance(repositoryProvider.get());
    }
}
