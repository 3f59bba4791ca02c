package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() returns a new ChatStore over the chat repository.
 */
public final class ChatStoreFactory implements e_2<ChatStore> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatStoreFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatStoreFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatStoreFactory(repositoryProvider);
    }

    public static ChatStore newInstance(ChatRepository chatRepository) {
        return new ChatStore(chatRepository);
    }

    @Override
    public ChatStore get() {
        // Resolved every time, without caching.
        return newInstance(repositoryProvider.get());
    }
}
