package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new ChatFileMessageSender backed by the messages repository on every get().
 */
public final class ChatMessagesFactory implements e_2<ChatFileMessageSender> {
    private final a_2<ChatMessagesRepository> repositoryProvider;

    public ChatMessagesFactory(a_2<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMessagesFactory create(a_2<ChatMessagesRepository> repositoryProvider) {
        return new ChatMessagesFactory(repositoryProvider);
    }

    public static ChatFileMessageSender newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new ChatFileMessageSender(chatMessagesRepository);
    }

    @Override
    public ChatFileMessageSender get() {
        // The provider is queried on each call.
        return newInstance(repositoryProvider.get());
    }
}
