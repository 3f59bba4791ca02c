/*
 * Returns a new ReportErrorMapper from each get() or create(); one shared factory instance is
 * reached through getInstance().
 */
package app.factories.profile;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<ReportErrorMapper>
{
    public static ProfileFactory getInstance()
    {
        return ProfileHolder.getInstance();
    }

    /**
     * The JVM runs this holder's class initialisation once, on first access, and that creates the
     * shared instance thread-safely.
     */
    private static final class ProfileHolder
    {
        private static final ProfileFactory instance = new ProfileFactory();

        static ProfileFactory getInstance()
        {
            return instance;
        }
    }

    public static ReportErrorMapper create()
    {
        return new ReportErrorMapper();
    }

    @Override
    public ReportErrorMapper get()
    {
        return create();
    }
}
