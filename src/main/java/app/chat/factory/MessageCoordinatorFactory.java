package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new MessageCoordinator over the messages repository.
 */
public final class MessageCoordinatorFactory implements e_2<MessageCoordinator> {
    private final a_2<ChatMessagesRepository> repositoryProvider;

    public MessageCoordinatorFactory(a_2<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MessageCoordinatorFactory create(a_2<ChatMessagesRepository> repositoryProvider) {
        return new MessageCoordinatorFactory(repositoryProvider);
    }

    public static MessageCoordinator newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new MessageCoordinator(chatMessagesRepository);
    }

    @Override
    public MessageCoordinator get() {
        // Not cached; each call returns a distinct coordinator.
        return newInstance(repositoryProvider.get());
    }
}
