/*
 * Yields a new PostReportRequestMapper on every get() or create() call, while the factory itself
 * is one shared instance.
 */
package app.factories.profile;

import dagger.internal.Factory;

public final class ProfileDataFactory implements Factory<PostReportRequestMapper>
{
    public static ProfileDataFactory getInstance()
    {
        return ProfileDataHolder.getInstance();
    }

    /**
     * The JVM initialises this holder on first use, so the single factory instance is created
     * lazily and without locking.
     */
    private static final class ProfileDataHolder
    {
        private static final ProfileDataFactory instance = new ProfileDataFactory();

        static ProfileDataFactory getInstance()
        {
            return instance;
        }
    }

    public static PostReportRequestMapper create()
    {
        return new PostReportRequestMapper();
    }

    @Override
    public PostReportRequestMapper get()
    {
        return create();
    }
}
