package app.otp.mapper;

import z53.e_2;

public final class SessionTrackerFactory implements e_2<OtpErrorMapper> {
    public static SessionTrackerFactory create() { return Holder.getInstance(); }

    public static OtpErrorMapper newInstance() { return new OtpErrorMapper(); }

    @Override
    public OtpErrorMapper get() { return newInstance(); }

    /**
     * The one shared instance lives here and is built on the first create() call.
     */
    private static final class Holder {
        private static final SessionTrackerFactory instance = new SessionTrackerFactory();
        static SessionTrackerFactory getInstance() { return instance; }
    }
}
