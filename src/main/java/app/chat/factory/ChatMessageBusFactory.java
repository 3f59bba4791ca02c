package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ChatMessageBus backed by the chat repository.
 */
public final class ChatMessageBusFactory implements e_2<ChatMessageBus> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatMessageBusFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMessageBusFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatMessageBusFactory(repositoryProvider);
    }

    public static ChatMessageBus newInstance(ChatRepository chatRepository) {
        return new ChatMessageBus(chatRepository);
    }

    @Override
    public ChatMessageBus get() {
        // Every call constructs a separate bus instance.
        return newInstance(repositoryProvider.get());
    }
}
