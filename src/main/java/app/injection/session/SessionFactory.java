package app.injection.session;

import factory.Factory;
import inject.Provider;
import store.ConfigStore;
import store.TokenStore;

/**
 * Builds a LanviToRepository from the token store and the config store. Argument order
 * matters because both are passed to the constructor by position.
 */
public final class SessionFactory implements Factory<LanviToRepository> {

    private final Provider<TokenStore> mTokenProvider;
    private final Provider<ConfigStore> mConfigProvider;

    public SessionFactory(
        Provider<TokenStore> tokenProvider,
        Provider<ConfigStore> configProvider) {
        mTokenProvider = tokenProvider;
        mConfigProvider = configProvider;
    }

    public static SessionFactory create(
        Provider<TokenStore> tokenProvider,
        Provider<ConfigStore> configProvider) {
        return new SessionFactory(tokenProvider, configProvider);
    }

    public static LanviToRepository newInstance(TokenStore token,
        ConfigStore config) {
        return new LanviToRepository(token, config);
    }

    @Override
    public LanviToRepository get() {
        // Each provider is queried once per call, the token store first.
        return newInstance(mTokenProvider.get(), mConfigProvider.get());
    }
}
