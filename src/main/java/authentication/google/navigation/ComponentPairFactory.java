package authentication.google.navigation;

import app.merchant.inject.OtpProvider;

import error.logging.ErrorLogger;

import injection.Provider2;

import binding.Factory;

public final class ComponentPairFactory implements Factory<AuthenticationNavigator> {
    /**
     * Supplies the first constructor argument, the ErrorLogger.
     */
    private final Provider2<ErrorLogger> firstProvider;

    private final Provider2<OtpProvider> secondProvider;

    public ComponentPairFactory(Provider2<ErrorLogger> firstProvider, Provider2<OtpProvider> secondProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public AuthenticationNavigator get() {
        // Both providers are asked on every call, so each navigator gets whatever they return at
        // that moment.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static ComponentPairFactory create(Provider2<ErrorLogger> firstProvider, Provider2<OtpProvider> secondProvider) {
        return new ComponentPairFactory(firstProvider, secondProvider);
    }

    /**
     * Plain construction with no null checks, for callers that already hold both dependencies.
     */
    public static AuthenticationNavigator newInstance(ErrorLogger first, OtpProvider second) {
        return new AuthenticationNavigator(first, second);
    }


}
