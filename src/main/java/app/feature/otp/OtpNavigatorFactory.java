/*
 * Dagger factory for OtpNavigator, whose only dependency is an ErrorLogger; create keeps the
 * logger's Provider, and each get() resolves it and passes it through createModel to the
 * OtpNavigator constructor.
 */
package app.feature.otp;

import app.feature.ep1.OtpNavigator;
import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OtpNavigatorFactory implements Factory<OtpNavigator> {
    private final Provider<ErrorLogger> provider;

    public OtpNavigatorFactory(Provider<ErrorLogger> provider) {

        this.provider = provider;
    }

    public static OtpNavigatorFactory create(Provider<ErrorLogger> provider) {

        return new OtpNavigatorFactory(provider);
    }

    public static OtpNavigator createModel(ErrorLogger errorLogger) {

        return new OtpNavigator(errorLogger);
    }

    @Override
    public OtpNavigator get() {

        return createModel(this.provider.get());
    }
}
