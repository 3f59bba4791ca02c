/*
 * Returns a new MerchantDetailsArgsProvider from every get() or create(), while getInstance()
 * always gives back one shared factory.
 */
package app.session;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<MerchantDetailsArgsProvider>
{
    public static SessionStateFactory getInstance()
    {
        return SessionStateHolder.getInstance();
    }

    /**
     * The JVM initialises this holder only when getInstance() first runs, so the singleton is lazy
     * and created exactly once.
     */
    private static final class SessionStateHolder
    {
        private static final SessionStateFactory instance = new SessionStateFactory();

        static SessionStateFactory getInstance()
        {
            return instance;
        }
    }

    public static MerchantDetailsArgsProvider create()
    {
        return new MerchantDetailsArgsProvider();
    }

    @Override
    public MerchantDetailsArgsProvider get()
    {
        return create();
    }
}
