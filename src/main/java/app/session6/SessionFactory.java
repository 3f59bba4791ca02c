/*
 * Dagger factory for RatingMapper, which has no dependencies. create() returns a shared factory
 * from Holder, and get() creates a new mapper each call.
 */
package app.session6;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<RatingMapper> {
    public static SessionFactory create() { return Holder.getInstance(); }

    public static RatingMapper newInstance() { return new RatingMapper(); }

    @Override
    public RatingMapper get() { return newInstance(); }

    private static final class Holder {
        private static final SessionFactory instance = new SessionFactory();
        static SessionFactory getInstance() { return instance; }
    }
}
