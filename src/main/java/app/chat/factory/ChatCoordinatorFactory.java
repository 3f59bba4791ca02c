package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ChatCoordinator over the chat repository.
 */
public final class ChatCoordinatorFactory implements e_2<ChatCoordinator> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatCoordinatorFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatCoordinatorFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatCoordinatorFactory(repositoryProvider);
    }

    public static ChatCoordinator newInstance(ChatRepository chatRepository) {
        return new ChatCoordinator(chatRepository);
    }

    @Override
    public ChatCoordinator get() {
        // Every call produces a separate coordinator.
        return newInstance(repositoryProvider.get());
    }
}
