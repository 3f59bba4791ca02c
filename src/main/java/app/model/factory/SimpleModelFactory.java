package app.model.factory;

import dagger.internal.Factory;

/**
 * Factory for {@link ChatAgentReviewMapper}.
 */
public final class SimpleModelFactory implements Factory<ChatAgentReviewMapper> {

    /**
     *  Construct a new instance with not dependencies.
     *
     * @return New ChatAgentReviewMapper instance with not dependencies.
     */
    public static ChatAgentReviewMapper newInstance()  {
        return new ChatAgentReviewMapper();
    }

    /**
     * Return the singleton instance of this factory provider.
     *
     * @return Singleton instance of this factory provider.
     */
    public static SimpleModelFactory getInstance() {
        // Lazily created through the holder class; the JVM's class initialisation makes the single
        // instance thread-safe without locks.
        return SimpleModelFactoryHolder.getInstance();
    }

    @Override
    public ChatAgentReviewMapper get() {
        // Only the factory is shared; every call returns a fresh ChatAgentReviewMapper.
        return newInstance();
    }

    private static final class SimpleModelFactoryHolder {
        private static final SimpleModelFactory instance = new SimpleModelFactory();

        static SimpleModelFactory getInstance() {
            return instance;
        }
    }
}
