/*
 * Creates an AuthenticationNavigator from an ErrorLogger and an OtpProvider, each pulled from its
 * own injected provider. The generic field names stand for these two types, in that order.
 */
package authentication.google.navigation;

import app.merchant.inject.OtpProvider;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComponentPairFactory implements Factory<AuthenticationNavigator> {
    private final Provider<ErrorLogger> firstProvider;

    private final Provider<OtpProvider> secondProvider;

    public ComponentPairFactory(Provider<ErrorLogger> firstProvider, Provider<OtpProvider> secondProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Both providers are resolved on every call, first then second, and a new navigator is built
     * each time, with nothing cached.
     */
    @Override
    public AuthenticationNavigator get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static ComponentPairFactory create(Provider<ErrorLogger> firstProvider, Provider<OtpProvider> secondProvider) {
        return new ComponentPairFactory(firstProvider, secondProvider);
    }

    public static AuthenticationNavigator newInstance(ErrorLogger first, OtpProvider second) {
        return new AuthenticationNavigator(first, second);
    }


}
