/*
 * Supplies LocalizationMapper, which takes no dependencies; every get() constructs a new one.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<LocalizationMapper> {

    private static final class InstanceHolder {
        private static final ListenerFactory INSTANCE = new ListenerFactory();
    }

    /**
     * Shares one factory instance, created lazily when InstanceHolder first loads.
     */
    public static ListenerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalizationMapper newInstance() {
        return new LocalizationMapper();
    }

    @Override
    public LocalizationMapper get() {
        return newInstance();
    }
}
