/*
 * Builds ChatMessagesHelper instances over a ChatMessagesRepository. The factory keeps only the
 * provider, so each get() asks it for the repository and constructs a fresh helper through
 * newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMessagesHelperFactory implements Factory<ChatMessagesHelper> {
    /**
     * The only state; final and set once by the constructor.
     */
    private final Provider<ChatMessagesRepository> repositoryProvider;

    public ChatMessagesHelperFactory(Provider<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMessagesHelperFactory create(Provider<ChatMessagesRepository> repositoryProvider) {
        return new ChatMessagesHelperFactory(repositoryProvider);
    }

    public static ChatMessagesHelper newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new ChatMessagesHelper(chatMessagesRepository);
    }

    @Override
    public ChatMessagesHelper get() {
        return newInstance(repositoryProvider.get());
    }
}
