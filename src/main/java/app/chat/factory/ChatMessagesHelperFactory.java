package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import y63.a_2;
import z53.e_2;

/**
 * Wraps the messages repository in a new ChatMessagesHelper on every get().
 */
public final class ChatMessagesHelperFactory implements e_2<ChatMessagesHelper> {
    private final a_2<ChatMessagesRepository> repositoryProvider;

    public ChatMessagesHelperFactory(a_2<ChatMessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMessagesHelperFactory create(a_2<ChatMessagesRepository> repositoryProvider) {
        return new ChatMessagesHelperFactory(repositoryProvider);
    }

    public static ChatMessagesHelper newInstance(ChatMessagesRepository chatMessagesRepository) {
        return new ChatMessagesHelper(chatMessagesRepository);
    }

    @Override
    public ChatMessagesHelper get() {
        // The repository is fetched from its provider on each call.
        return newInstance(repositoryProvider.get());
    }
}
