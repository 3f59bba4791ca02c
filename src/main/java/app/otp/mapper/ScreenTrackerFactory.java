/*
 * Dagger factory for AuthOtpCodeMapper, which has no dependencies. create() returns a single
 * factory made lazily in Holder, and get() constructs a new mapper each time it is called.
 */
package app.otp.mapper;

import dagger.internal.Factory;

public final class ScreenTrackerFactory implements Factory<AuthOtpCodeMapper> {
    public static ScreenTrackerFactory create() { return Holder.getInstance(); }

    public static AuthOtpCodeMapper newInstance() { return new AuthOtpCodeMapper(); }

    @Override
    public AuthOtpCodeMapper get() { return newInstance(); }

    private static final class Holder {
        private static final ScreenTrackerFactory instance = new ScreenTrackerFactory();
        static ScreenTrackerFactory getInstance() { return instance; }
    }
}
