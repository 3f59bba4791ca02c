/*
 * Supplies AlteTecMapper instances. They need no dependencies, so the factory holds no providers
 * and one shared factory serves every caller.
 */
package app.di.session;

import dagger.internal.Factory;

public final class SessionRepositoryFactory implements Factory<AlteTecMapper> {
    @Override
    public AlteTecMapper get() {
        // Each call still returns a new AlteTecMapper; only the factory itself is shared.
        return newInstance();
    }

    public static SessionRepositoryFactory create() {
        return SessionRepositoryHolder.getInstance();
    }

    public static AlteTecMapper newInstance() {
        return new AlteTecMapper();
    }

    /**
     * Lazy holder: the shared factory is created on the first create() call, and only once,
     * through JVM class initialization.
     */
    private static final class SessionRepositoryHolder {

        private static final SessionRepositoryFactory instance = new SessionRepositoryFactory();

        static SessionRepositoryFactory getInstance() {
            return instance;
        }
    }
}
