/*
 * Stateless Dagger factory for DefaultDispatcherProvider. get() returns a new provider object from
 * create() on every call rather than reusing one, while getInstance returns one shared factory.
 */
package dispatchers;

import dagger.internal.Factory;

public final class AltSingletonFactory implements Factory<DefaultDispatcherProvider> {

    public static AltSingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DefaultDispatcherProvider create() {
        return new DefaultDispatcherProvider();
    }

    @Override
    public DefaultDispatcherProvider get() {
        return AltSingletonFactory.create();
    }

    /**
     * Class initialisation of this holder, triggered by the first getInstance call, creates the
     * shared factory exactly once.
     */
    private static final class SingletonHolder {
        private static final AltSingletonFactory INSTANCE = new AltSingletonFactory();

        static AltSingletonFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
