/*
 * Hands out a new LastLocationTrackerImpl on each get; it needs no dependencies, so one shared
 * factory serves all callers.
 */
package app.geo;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<LastLocationTrackerImpl> {
    private static final class Holder {
        private static final SettingsFactory INSTANCE = new SettingsFactory();
    }

    /**
     * Returns the single instance, which is created lazily on first use through Holder.
     */
    public static SettingsFactory create() {
        return Holder.INSTANCE;
    }

    public static LastLocationTrackerImpl newInstance() {
        return new LastLocationTrackerImpl();
    }

    @Override // javax.inject.Provider
    public LastLocationTrackerImpl get() {
        return newInstance();
    }
}
