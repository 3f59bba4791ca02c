package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a new UserConnectionHelper around the user connection repository each time it is asked.
 */
public final class UserConnectionHelperFactory implements e_2<UserConnectionHelper> {
    private final a_2<ChatUserConnectionRepository> repositoryProvider;

    public UserConnectionHelperFactory(a_2<ChatUserConnectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserConnectionHelperFactory create(a_2<ChatUserConnectionRepository> repositoryProvider) {
        return new UserConnectionHelperFactory(repositoryProvider);
    }

    public static UserConnectionHelper newInstance(ChatUserConnectionRepository chatUserConnectionRepository) {
        return new UserConnectionHelper(chatUserConnectionRepository);
    }

    @Override
    public UserConnectionHelper get() {
        // Resolved per call; two calls yield two helpers.
        return newInstance(repositoryProvider.get());
    }
}
