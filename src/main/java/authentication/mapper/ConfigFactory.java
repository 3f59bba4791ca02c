/*
 * Stateless Dagger factory for AuthChallengeMapper. get() delegates to create() and returns a new
 * mapper per call, while getInstance hands out one shared factory.
 */
package authentication.mapper;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<AuthChallengeMapper> {

    public static ConfigFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AuthChallengeMapper create() {
        return new AuthChallengeMapper();
    }

    @Override
    public AuthChallengeMapper get() {
        return ConfigFactory.create();
    }

    /**
     * Lazy holder: the shared factory is built when this nested class first loads, on the first
     * getInstance call.
     */
    private static final class SingletonHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
