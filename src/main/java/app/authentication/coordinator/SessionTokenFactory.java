/*
 * Produces an AuthNavigatorImpl from an ErrorLogger and an OtpProvider. Both are held as providers
 * and resolved only when get is called; newInstance builds a navigator directly from ready values.
 */
package app.authentication.coordinator;

import error.logging.ErrorLogger;

import app.merchant.inject.OtpProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionTokenFactory implements Factory<AuthNavigatorImpl> {
    private final Provider<ErrorLogger> coreProvider;

    private final Provider<OtpProvider> detailsProvider;

    public SessionTokenFactory(Provider<ErrorLogger> provider2, Provider<OtpProvider> provider22) {
        this.coreProvider = provider2;
        this.detailsProvider = provider22;
    }

    public static SessionTokenFactory create(Provider<ErrorLogger> provider2, Provider<OtpProvider> provider22) {
        return new SessionTokenFactory(provider2, provider22);
    }

    public static AuthNavigatorImpl newInstance(ErrorLogger core, OtpProvider details) {
        return new AuthNavigatorImpl(core, details);
    }

    @Override
    public AuthNavigatorImpl get() {
        // The ErrorLogger is fetched before the OtpProvider, matching the AuthNavigatorImpl
        // constructor order, and each call constructs a new navigator.
        return newInstance(this.coreProvider.get(), this.detailsProvider.get());
    }
}
