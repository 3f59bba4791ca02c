/*
 * Stateless Dagger factory for IdentityProviderTypeMapper. Every get() call goes through create(),
 * so callers receive a fresh mapper each time, and getInstance returns one shared factory.
 */
package authentication.mapper;

import dagger.internal.Factory;

public final class DataFactory implements Factory<IdentityProviderTypeMapper> {

    public static DataFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static IdentityProviderTypeMapper create() {
        return new IdentityProviderTypeMapper();
    }

    @Override
    public IdentityProviderTypeMapper get() {
        return DataFactory.create();
    }

    /**
     * The shared instance is created only when this holder class is first initialised.
     */
    private static final class SingletonHolder {
        private static final DataFactory INSTANCE = new DataFactory();

        static DataFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
