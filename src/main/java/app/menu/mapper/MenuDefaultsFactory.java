/*
 * Dagger factory with no dependencies that hands out a new DefaultItemLocator from every get().
 */
package app.menu.mapper;

import dagger.internal.Factory;

public final class MenuDefaultsFactory implements Factory<DefaultItemLocator> {
    /**
     * Always returns Holder's single instance, since the factory carries no state that could vary.
     */
    public static MenuDefaultsFactory create() {
        return Holder.getInstance();
    }

    public static DefaultItemLocator newInstance() {
        return new DefaultItemLocator();
    }

    @Override
    public DefaultItemLocator get() {
        return newInstance();
    }

    private static final class Holder {
        private static final MenuDefaultsFactory INSTANCE = new MenuDefaultsFactory();

        static MenuDefaultsFactory getInstance() {
            return INSTANCE;
        }
    }
}
