package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() yields a new ChatSession backed by the chat repository.
 */
public final class ChatSessionFactory implements e_2<ChatSession> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatSessionFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatSessionFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatSessionFactory(repositoryProvider);
    }

    public static ChatSession newInstance(ChatRepository chatRepository) {
        return new ChatSession(chatRepository);
    }

    @Override
    public ChatSession get() {
        // No instance is retained between calls.
        return newInstance(repositoryProvider.get());
    }
}
