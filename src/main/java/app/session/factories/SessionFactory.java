package app.session.factories;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link AccountNameRegexConfig}
 */
public final class SessionFactory implements Factory<AccountNameRegexConfig> {

    /**
     * Dependency clients will fill
     */
    private final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param fasterRemoteConfigProvider Dependency clients will fill
     */
    public SessionFactory(final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider) {
        // Only the provider is stored; the remote config service is not fetched until get() runs.
        this.fasterRemoteConfigProvider = fasterRemoteConfigProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param fasterRemoteConfigProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static SessionFactory create(final Provider<FasterRemoteConfigService> fasterRemoteConfigProvider) {
        return new SessionFactory(fasterRemoteConfigProvider);
    }

    /**
     * Creates a new {@link AccountNameRegexConfig}
     *
     * @param fasterRemoteConfig Dependency clients will fill
     */
    public static AccountNameRegexConfig newInstance(final FasterRemoteConfigService fasterRemoteConfig) {

        // The service passes straight through, so any null handling is left to the config's own
        // constructor.
        return new AccountNameRegexConfig(fasterRemoteConfig);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AccountNameRegexConfig get() {

        // The provider is queried on every call, so repeated get() calls produce separate config
        // objects.
        return newInstance(fasterRemoteConfigProvider.get());
    }
}
