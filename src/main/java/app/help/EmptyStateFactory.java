/*
 * Builds SendbirdChatProvider objects with no dependencies; create() returns one shared factory,
 * but each get() makes a new provider.
 */
package app.help;

public final class EmptyStateFactory implements dagger.internal.Factory<SendbirdChatProvider> {
    @Override
    public SendbirdChatProvider get() {
        return provideInstance();
    }

    public static EmptyStateFactory create() {
        return SingletonHolder.getInstance();
    }

    public static SendbirdChatProvider provideInstance() {
        return new SendbirdChatProvider();
    }

    /**
     * Initialized on the first create(), so the shared factory is built lazily and once.
     */
    private static final class SingletonHolder {
        private static final EmptyStateFactory instance = new EmptyStateFactory();

        static EmptyStateFactory getInstance() {
            return instance;
        }
    }
}
