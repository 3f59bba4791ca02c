package app.authentication.coordinator;

import error.logging.ErrorLogger;

import app.merchant.inject.OtpProvider;

import inject.Provider2;

import binding.Factory;

/**
 * Builds an AuthNavigatorImpl from an ErrorLogger and an OtpProvider, resolved fresh on each
 * get().
 */
public final class SessionTokenFactory implements Factory<AuthNavigatorImpl> {
    private final Provider2<ErrorLogger> coreProvider;

    private final Provider2<OtpProvider> detailsProvider;

    public SessionTokenFactory(Provider2<ErrorLogger> provider2, Provider2<OtpProvider> provider22) {
        this.coreProvider = provider2;
        this.detailsProvider = provider22;
    }

    public static SessionTokenFactory create(Provider2<ErrorLogger> provider2, Provider2<OtpProvider> provider22) {
        return new SessionTokenFactory(provider2, provider22);
    }

    /**
     * Parameter names follow the field names and not the types: core is the ErrorLogger, details
     * is the OtpProvider.
     */
    public static AuthNavigatorImpl newInstance(ErrorLogger core, OtpProvider details) {
        return new AuthNavigatorImpl(core, details);
    }

    @Override
    public AuthNavigatorImpl get() {
        return newInstance(this.coreProvider.get(), this.detailsProvider.get());
    }
}
