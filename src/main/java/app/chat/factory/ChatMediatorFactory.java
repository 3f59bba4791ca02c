package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ChatMediator over the chat repository.
 */
public final class ChatMediatorFactory implements e_2<ChatMediator> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatMediatorFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMediatorFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatMediatorFactory(repositoryProvider);
    }

    public static ChatMediator newInstance(ChatRepository chatRepository) {
        return new ChatMediator(chatRepository);
    }

    @Override
    public ChatMediator get() {
        // Instances are not shared between calls.
        return newInstance(repositoryProvider.get());
    }
}
