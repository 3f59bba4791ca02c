package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import y63.a_2;
import z53.e_2;

/**
 * Produces Amount from the user connection repository; the returned type does not follow the
 * factory's name.
 */
public final class UserConnectionFactory implements e_2<Amount> {
    private final a_2<ChatUserConnectionRepository> repositoryProvider;

    public UserConnectionFactory(a_2<ChatUserConnectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserConnectionFactory create(a_2<ChatUserConnectionRepository> repositoryProvider) {
        return new UserConnectionFactory(repositoryProvider);
    }

    public static Amount newInstance(ChatUserConnectionRepository chatUserConnectionRepository) {
        return new Amount(chatUserConnectionRepository);
    }

    @Override
    public Amount get() {
        // A new instance is created on every call.
        return newInstance(repositoryProvider.get());
    }
}
