/*
 * Dagger factory for LanviToTagPolicy, which needs no dependencies. The factory is a single
 * instance held in SingletonHolder and created on the first getInstance call, while get and create
 * return a new policy every time.
 */
package app.di.providers4;

import dagger.internal.Factory;

/** Dagger factory for {@link LanviToTagPolicy}. */
public final class SettingsProvider implements Factory<LanviToTagPolicy> {

    public static SettingsProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static LanviToTagPolicy create() {
        return new LanviToTagPolicy();
    }

    @Override
    public LanviToTagPolicy get() {
        return create();
    }

    private static final class SingletonHolder {

        private static final SettingsProvider INSTANCE = new SettingsProvider();

        static SettingsProvider getInstance() {
            return INSTANCE;
        }
    }
}
