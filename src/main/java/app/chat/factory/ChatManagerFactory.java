/*
 * Assembles ChatManager objects from three repositories: chat, user connection and inbox. The
 * providers are stored at construction and resolved only inside get(), once each per call, then
 * passed by position to newInstance. Callers that already hold the repositories can skip the
 * providers and call newInstance directly.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import br.com.miretec.chat.data.repository.InboxRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatManagerFactory implements Factory<ChatManager> {
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<ChatUserConnectionRepository> userConnectionRepositoryProvider;
    private final Provider<InboxRepository> inboxRepositoryProvider;

    /**
     * There are no null checks here, so a null provider is accepted and only fails with a
     * NullPointerException once get() dereferences it.
     */
    public ChatManagerFactory(Provider<ChatRepository> chatRepositoryProvider, Provider<ChatUserConnectionRepository> userConnectionRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userConnectionRepositoryProvider = userConnectionRepositoryProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
    }

    public static ChatManagerFactory create(Provider<ChatRepository> chatRepositoryProvider, Provider<ChatUserConnectionRepository> userConnectionRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
        return new ChatManagerFactory(chatRepositoryProvider, userConnectionRepositoryProvider, inboxRepositoryProvider);
    }

    public static ChatManager newInstance(ChatRepository chatRepository, ChatUserConnectionRepository chatUserConnectionRepository, InboxRepository inboxRepository) {
        return new ChatManager(chatRepository, chatUserConnectionRepository, inboxRepository);
    }

    @Override
    public ChatManager get() {
        // Java evaluates arguments left to right, so the chat repository is requested first, then
        // the connection repository, then the inbox repository.
        return newInstance(chatRepositoryProvider.get(), userConnectionRepositoryProvider.get(), inboxRepositoryProvider.get());
    }
}
