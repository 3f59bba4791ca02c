/*
 * Supplies MenuItemModelMapper2, which has no dependencies, through one shared factory.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class FilterFactory implements Factory<MenuItemModelMapper2> {

    private static final class InstanceHolder {
        private static final FilterFactory INSTANCE = new FilterFactory();
    }

    public static FilterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MenuItemModelMapper2 newInstance() {
        return new MenuItemModelMapper2();
    }

    @Override
    public MenuItemModelMapper2 get() {
        // No caching: each call constructs a new MenuItemModelMapper2 through newInstance.
        return newInstance();
    }
}
