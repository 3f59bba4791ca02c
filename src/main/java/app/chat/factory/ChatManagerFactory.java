package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import br.com.miretec.chat.data.repository.InboxRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds ChatManager from three repositories; the chat, user connection and inbox repositories
 * must be passed in that order.
 */
public final class ChatManagerFactory implements e_2<ChatManager> {
    private final a_2<ChatRepository> chatRepositoryProvider;
    private final a_2<ChatUserConnectionRepository> userConnectionRepositoryProvider;
    private final a_2<InboxRepository> inboxRepositoryProvider;

    public ChatManagerFactory(a_2<ChatRepository> chatRepositoryProvider, a_2<ChatUserConnectionRepository> userConnectionRepositoryProvider, a_2<InboxRepository> inboxRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userConnectionRepositoryProvider = userConnectionRepositoryProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
    }

    public static ChatManagerFactory create(a_2<ChatRepository> chatRepositoryProvider, a_2<ChatUserConnectionRepository> userConnectionRepositoryProvider, a_2<InboxRepository> inboxRepositoryProvider) {
        return new ChatManagerFactory(chatRepositoryProvider, userConnectionRepositoryProvider, inboxRepositoryProvider);
    }

    /**
     * The two repository types differ, so passing them in the wrong order fails to compile rather
     * than miswiring silently.
     */
    public static ChatManager newInstance(ChatRepository chatRepository, ChatUserConnectionRepository chatUserConnectionRepository, InboxRepository inboxRepository) {
        return new ChatManager(chatRepository, chatUserConnectionRepository, inboxRepository);
    }

    @Override
    public ChatManager get() {
        // All three repositories are fetched fresh from their providers on each call.
        return newInstance(chatRepositoryProvider.get(), userConnectionRepositoryProvider.get(), inboxRepositoryProvider.get());
    }
}
