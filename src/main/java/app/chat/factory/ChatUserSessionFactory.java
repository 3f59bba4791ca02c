/*
 * Creates ChatUserSession objects from an AccountSnapshotLoader and a
 * ChatUserConnectionRepository. get() resolves the loader first and the repository second,
 * matching the constructor order in newInstance, and returns a new session each time.
 */
package app.chat.factory;

import account.actions.AccountSnapshotLoader;
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatUserSessionFactory implements Factory<ChatUserSession> {
    /**
     * Source of the AccountSnapshotLoader, the first constructor argument.
     */
    private final Provider<AccountSnapshotLoader> userProvider;
    /**
     * Source of the ChatUserConnectionRepository, the second argument; swapping the two providers
     * in the constructor would not compile because their types differ.
     */
    private final Provider<ChatUserConnectionRepository> repositoryProvider;

    public ChatUserSessionFactory(Provider<AccountSnapshotLoader> userProvider, Provider<ChatUserConnectionRepository> repositoryProvider) {
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatUserSessionFactory create(Provider<AccountSnapshotLoader> userProvider, Provider<ChatUserConnectionRepository> repositoryProvider) {
        return new ChatUserSessionFactory(userProvider, repositoryProvider);
    }

    public static ChatUserSession newInstance(AccountSnapshotLoader accountSnapshotLoader, ChatUserConnectionRepository chatUserConnectionRepository) {
        return new ChatUserSession(accountSnapshotLoader, chatUserConnectionRepository);
    }

    @Override
    public ChatUserSession get() {
        return newInstance(userProvider.get(), repositoryProvider.get());
    }
}
