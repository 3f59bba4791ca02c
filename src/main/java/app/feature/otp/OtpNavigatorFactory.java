package app.feature.otp;

import app.feature.ep1.OtpNavigator;
import error.logging.ErrorLogger;

import y63.a_2;

import z53.e_2;

public final class OtpNavigatorFactory implements e_2<OtpNavigator> {
    private final a_2<ErrorLogger> provider;

    public OtpNavigatorFactory(a_2<ErrorLogger> provider) {

        this.provider = provider;
    }

    public static OtpNavigatorFactory create(a_2<ErrorLogger> provider) {

        return new OtpNavigatorFactory(provider);
    }

    /**
     * Static entry for building the navigator from an already resolved error logger.
     */
    public static OtpNavigator createModel(ErrorLogger errorLogger) {

        return new OtpNavigator(errorLogger);
    }

    @Override
    public OtpNavigator get() {

        // The logger is fetched per call and a new navigator is returned each time.
        return createModel(this.provider.get());
    }
}
