/*
 * Creates ChatFileMessageSender objects, each holding a ChatMessagesRepository drawn from the
 * provider during get(). The static newInstance does the same construction for a repository
 * supplied directly.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMessagesFactory implements Factory<ChatFileMessageSender> {
    private final Provider<ChatMessagesRepository> repositoryProvider;

    public ChatMessagesFactory(Provider<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMessagesFactory create(Provider<ChatMessagesRepository> repositoryProvider) {
        return new ChatMessagesFactory(repositoryProvider);
    }

    public static ChatFileMessageSender newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new ChatFileMessageSender(chatMessagesRepository);
    }

    @Override
    public ChatFileMessageSender get() {
        // One provider lookup and one new sender per call; nothing is cached in this factory.
        return newInstance(repositoryProvider.get());
    }
}
