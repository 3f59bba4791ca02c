/*
 * Supplies MenuItemCartMapper, which has no dependencies, through a single shared factory.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ResolverFactory implements Factory<MenuItemCartMapper> {

    private static final class InstanceHolder {
        private static final ResolverFactory INSTANCE = new ResolverFactory();
    }

    public static ResolverFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MenuItemCartMapper newInstance() {
        return new MenuItemCartMapper();
    }

    @Override
    public MenuItemCartMapper get() {
        // Each call builds a new MenuItemCartMapper; nothing is reused between calls.
        return newInstance();
    }
}
