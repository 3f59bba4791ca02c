/*
 * Stateless Dagger factory for CreateAccountResponseMapper. get() delegates to the static
 * create(), which constructs a new mapper each time, while getInstance supplies one shared
 * factory.
 */
package authentication.mapper;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CreateAccountResponseMapper> {

    public static ServiceFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CreateAccountResponseMapper create() {
        return new CreateAccountResponseMapper();
    }

    @Override
    public CreateAccountResponseMapper get() {
        return ServiceFactory.create();
    }

    /**
     * The JVM initialises this holder class on first access, which creates the shared factory
     * lazily and once.
     */
    private static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
