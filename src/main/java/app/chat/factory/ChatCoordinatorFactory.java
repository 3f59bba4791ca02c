/*
 * Builds ChatCoordinator objects for dagger's Factory contract, each from a ChatRepository taken
 * from the stored provider. get() looks the repository up at call time and hands it to
 * newInstance, which holds the single constructor call.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatCoordinatorFactory implements Factory<ChatCoordinator> {
    /**
     * Kept unresolved so the repository is fetched on each get() call rather than when the factory
     * is constructed.
     */
    private final Provider<ChatRepository> repositoryProvider;

    public ChatCoordinatorFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatCoordinatorFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatCoordinatorFactory(repositoryProvider);
    }

    public static ChatCoordinator newInstance(ChatRepository chatRepository) {
        return new ChatCoordinator(chatRepository);
    }

    @Override
    public ChatCoordinator get() {
        return newInstance(repositoryProvider.get());
    }
}
