/*
 * Stateless Dagger factory for IdentityProviderOptionMapper. Each get() call returns a new mapper
 * built by create(), and getInstance exposes a single shared factory instance.
 */
package authentication.mapper;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<IdentityProviderOptionMapper> {

    public static StoreFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static IdentityProviderOptionMapper create() {
        return new IdentityProviderOptionMapper();
    }

    @Override
    public IdentityProviderOptionMapper get() {
        return StoreFactory.create();
    }

    /**
     * The shared factory is built only when getInstance first loads this holder class.
     */
    private static final class SingletonHolder {
        private static final StoreFactory INSTANCE = new StoreFactory();

        static StoreFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
