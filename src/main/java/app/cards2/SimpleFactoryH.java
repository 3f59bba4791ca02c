/*
 * Dagger factory for CardsViewState with no inputs; each get() or newInstance() call builds a new
 * state object.
 */
package app.cards2;

import dagger.internal.Factory;

public final class SimpleFactoryH implements Factory<CardsViewState> {

    @Override
    public CardsViewState get() {
        return newInstance();
    }

    public static SimpleFactoryH create() {
        return InstanceHolder.instance();
    }

    public static CardsViewState newInstance() {
        return new CardsViewState();
    }

    /**
     * The nested holder class is loaded only on the first create() call, so the JVM builds
     * INSTANCE lazily, and its class-initialization locking keeps it to one object across threads.
     */
    private static final class InstanceHolder {
        private static final SimpleFactoryH INSTANCE = new SimpleFactoryH();

        static SimpleFactoryH instance() {
            return INSTANCE;
        }
    }
}
