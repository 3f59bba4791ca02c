package app.chat.factory;

import account.actions.AccountSnapshotLoader;
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import y63.a_2;
import z53.e_2;

/**
 * Needs both the account snapshot loader and the connection repository; constructor order is
 * loader first, then repository.
 */
public final class ChatUserSessionFactory implements e_2<ChatUserSession> {
    private final a_2<AccountSnapshotLoader> userProvider;
    private final a_2<ChatUserConnectionRepository> repositoryProvider;

    public ChatUserSessionFactory(a_2<AccountSnapshotLoader> userProvider, a_2<ChatUserConnectionRepository> repositoryProvider) {
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatUserSessionFactory create(a_2<AccountSnapshotLoader> userProvider, a_2<ChatUserConnectionRepository> repositoryProvider) {
        return new ChatUserSessionFactory(userProvider, repositoryProvider);
    }

    public static ChatUserSession newInstance(AccountSnapshotLoader accountSnapshotLoader, ChatUserConnectionRepository chatUserConnectionRepository) {
        return new ChatUserSession(accountSnapshotLoader, chatUserConnectionRepository);
    }

    @Override
    public ChatUserSession get() {
        // Both providers are resolved on every call, so a new session object is created each time.
        return newInstance(userProvider.get(), repositoryProvider.get());
    }
}
