/*
 * Creates UserConnectionHelper instances over a ChatUserConnectionRepository. The factory stores
 * only the provider; get() asks it for the repository and builds a new helper through newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserConnectionHelperFactory implements Factory<UserConnectionHelper> {
    /**
     * Final and set once; a null provider here fails only when get() dereferences it.
     */
    private final Provider<ChatUserConnectionRepository> repositoryProvider;

    public UserConnectionHelperFactory(Provider<ChatUserConnectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserConnectionHelperFactory create(Provider<ChatUserConnectionRepository> repositoryProvider) {
        return new UserConnectionHelperFactory(repositoryProvider);
    }

    public static UserConnectionHelper newInstance(ChatUserConnectionRepository chatUserConnectionRepository) {
        return new UserConnectionHelper(chatUserConnectionRepository);
    }

    @Override
    public UserConnectionHelper get() {
        return newInstance(repositoryProvider.get());
    }
}
