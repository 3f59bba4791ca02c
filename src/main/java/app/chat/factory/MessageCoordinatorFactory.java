/*
 * Produces MessageCoordinator instances from a ChatMessagesRepository. The provider is resolved
 * inside get() on every call, and the result is passed to newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageCoordinatorFactory implements Factory<MessageCoordinator> {
    /**
     * Stored unresolved; a null provider is accepted here and fails only when get() calls it.
     */
    private final Provider<ChatMessagesRepository> repositoryProvider;

    public MessageCoordinatorFactory(Provider<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MessageCoordinatorFactory create(Provider<ChatMessagesRepository> repositoryProvider) {
        return new MessageCoordinatorFactory(repositoryProvider);
    }

    public static MessageCoordinator newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new MessageCoordinator(chatMessagesRepository);
    }

    @Override
    public MessageCoordinator get() {
        // Each call returns a new coordinator.
        return newInstance(repositoryProvider.get());
    }
}
