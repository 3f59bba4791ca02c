/*
 * Produces ChatChannelListenerStopper instances, not repositories. get() takes a ChatRepository
 * from the provider and wraps it in a new stopper via newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatRepositoryFactory implements Factory<ChatChannelListenerStopper> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatRepositoryFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatRepositoryFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatRepositoryFactory(repositoryProvider);
    }

    /**
     * The constructor call lives here so callers holding a ChatRepository can build a stopper
     * without a provider.
     */
    public static ChatChannelListenerStopper newInstance(ChatRepository chatRepository) {
        return new ChatChannelListenerStopper(chatRepository);
    }

    @Override
    public ChatChannelListenerStopper get() {
        return newInstance(repositoryProvider.get());
    }
}
