/*
 * Stateless Dagger factory for JwtResponseMapper. get() and create() both yield a newly
 * constructed mapper per call, and getInstance returns one shared factory object.
 */
package authentication.mapper;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<JwtResponseMapper> {

    public static RepositoryFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static JwtResponseMapper create() {
        return new JwtResponseMapper();
    }

    @Override
    public JwtResponseMapper get() {
        return RepositoryFactory.create();
    }

    /**
     * The holder defers creating the shared factory until getInstance first touches this class.
     */
    private static final class SingletonHolder {
        private static final RepositoryFactory INSTANCE = new RepositoryFactory();

        static RepositoryFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
