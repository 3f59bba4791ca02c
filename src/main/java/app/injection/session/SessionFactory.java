/*
 * Supplies LanviToRepository instances for injection. create() keeps the LanviToSession and
 * LanviToRemoteDataSource providers. get() pulls the session first and the data source second on
 * every call, and newInstance() wraps values already in hand, with no caching anywhere.
 */
package app.injection.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.lanvito.data.LanviToRemoteDataSource;
import app.lanvito.data.LanviToSession;

/**
 * Builds a LanviToRepository from the token store and the config store. Argument order
 * matters because both are passed to the constructor by position.
 */
public final class SessionFactory implements Factory<LanviToRepository> {

    private final Provider<LanviToSession> mTokenProvider;
    private final Provider<LanviToRemoteDataSource> mConfigProvider;

    public SessionFactory(
        Provider<LanviToSession> tokenProvider,
        Provider<LanviToRemoteDataSource> configProvider) {
        mTokenProvider = tokenProvider;
        mConfigProvider = configProvider;
    }

    public static SessionFactory create(
        Provider<LanviToSession> tokenProvider,
        Provider<LanviToRemoteDataSource> configProvider) {
        return new SessionFactory(tokenProvider, configProvider);
    }

    public static LanviToRepository newInstance(LanviToSession token,
        LanviToRemoteDataSource config) {
        return new LanviToRepository(token, config);
    }

    @Override
    public LanviToRepository get() {
        // Each call yields a new repository, while whether the session and data source are shared
        // is decided by their providers.
        return newInstance(mTokenProvider.get(), mConfigProvider.get());
    }
}
