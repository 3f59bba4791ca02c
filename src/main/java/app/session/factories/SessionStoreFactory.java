package app.session.factories;

import app.faster.FasterRemoteConfigService;

import environmentvariables.EnvVarReader;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link AppAuthenticationRemoteConfigService}
 */
public final class SessionStoreFactory implements Factory<AppAuthenticationRemoteConfigService> {

    /**
     * Dependency clients will fill
     */
    private final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<EnvVarReader> environmentVariablesReaderProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param fasterRemoteConfigProvider        Dependency clients will fill
     * @param environmentVariablesReaderProvider Dependency clients will fill
     */
    public SessionStoreFactory(final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider, final Provider<EnvVarReader> environmentVariablesReaderProvider) {
        // Only the providers are kept here; nothing is resolved until get() runs, so a config
        // lookup never happens at construction time.
        this.fasterRemoteConfigProvider = fasterRemoteConfigProvider;
        this.environmentVariablesReaderProvider = environmentVariablesReaderProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param fasterRemoteConfigProvider        Dependency clients will fill
     * @param environmentVariablesReaderProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static SessionStoreFactory create(final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider, final Provider<EnvVarReader> environmentVariablesReaderProvider) {
        // Each call builds a new factory around the same two providers; no instance is shared
        // between callers.
        return new SessionStoreFactory(fasterRemoteConfigProvider, environmentVariablesReaderProvider);
    }

    /**
     * Creates a new {@link AppAuthenticationRemoteConfigService}
     *
     * @param fasterRemoteConfig        Dependency clients will fill
     * @param environmentVariablesReader Dependency clients will fill
     */
    public static AppAuthenticationRemoteConfigService newInstance(final FasterRemoteConfigService fasterRemoteConfig, final EnvVarReader environmentVariablesReader) {

        // Arguments pass through unchanged and in this order; the factory adds no null checks of
        // its own.
        return new AppAuthenticationRemoteConfigService(fasterRemoteConfig, environmentVariablesReader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AppAuthenticationRemoteConfigService get() {

        // Both providers are asked again on every call, so each get() yields a fresh config built
        // from whatever the providers hand out at that moment.
        return newInstance(fasterRemoteConfigProvider.get(), environmentVariablesReaderProvider.get());
    }
}
