package app.defaults;

import z53.e_2;

/**
 * Stateless factory with one lazily created shared instance; get() returns a new card mapper each
 * time.
 */
public final class DefaultStoreFactory implements e_2<DefaultCardMapper> {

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
