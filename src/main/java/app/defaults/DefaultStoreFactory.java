/*
 * Supplies DefaultCardMapper objects through Dagger's Factory interface with no dependencies.
 * getInstance returns one shared factory, which the JVM creates once when InstanceHolder is first
 * initialized, and get returns a new mapper on each call.
 */
package app.defaults;

import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory<DefaultCardMapper> {

    private static final class InstanceHolder {
        private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

        static DefaultStoreFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultStoreFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultCardMapper newInstance() {
        return new DefaultCardMapper();
    }

    @Override
    public DefaultCardMapper get() {
        return newInstance();
    }
}
