/*
 * Produces a new PostReportListMapper on each get() or create() call; getInstance() always returns
 * the same factory object.
 */
package app.factories.profile;

import dagger.internal.Factory;

public final class ProfileSettingsFactory implements Factory<PostReportListMapper>
{
    public static ProfileSettingsFactory getInstance()
    {
        return ProfileSettingsHolder.getInstance();
    }

    /**
     * Keeping the instance in a nested class delays its creation until getInstance() is first
     * called, and the JVM guarantees it happens only once.
     */
    private static final class ProfileSettingsHolder
    {
        private static final ProfileSettingsFactory instance = new ProfileSettingsFactory();

        static ProfileSettingsFactory getInstance()
        {
            return instance;
        }
    }

    public static PostReportListMapper create()
    {
        return new PostReportListMapper();
    }

    @Override
    public PostReportListMapper get()
    {
        return create();
    }
}
