/*
 * Dagger factory for OtpErrorMapper, which has no dependencies. create() returns one shared
 * factory from Holder, while get() builds a new mapper on every call.
 */
package app.otp.mapper;

import dagger.internal.Factory;

public final class SessionTrackerFactory implements Factory<OtpErrorMapper> {
    public static SessionTrackerFactory create() { return Holder.getInstance(); }

    public static OtpErrorMapper newInstance() { return new OtpErrorMapper(); }

    @Override
    public OtpErrorMapper get() { return newInstance(); }

    private static final class Holder {
        private static final SessionTrackerFactory instance = new SessionTrackerFactory();
        static SessionTrackerFactory getInstance() { return instance; }
    }
}
