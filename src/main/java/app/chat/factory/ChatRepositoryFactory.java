package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a ChatChannelListenerStopper over the chat repository each time get() is called.
 */
public final class ChatRepositoryFactory implements e_2<ChatChannelListenerStopper> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatRepositoryFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatRepositoryFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatRepositoryFactory(repositoryProvider);
    }

    public static ChatChannelListenerStopper newInstance(ChatRepository chatRepository) {
        return new ChatChannelListenerStopper(chatRepository);
    }

    @Override
    public ChatChannelListenerStopper get() {
        // Not cached; every call gives a distinct stopper.
        return newInstance(repositoryProvider.get());
    }
}
