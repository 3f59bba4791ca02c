/*
 * Dagger factory with no dependencies for NavDomainMapperImpl. The factory is one lazily created
 * instance in InstanceHolder, and each get() constructs a new mapper.
 */
package app.bag;

import dagger.internal.Factory;

public final class MenuItemFactory implements Factory<NavDomainMapperImpl> {
    private static final class InstanceHolder {
        static final MenuItemFactory INSTANCE = new MenuItemFactory();
    }

    public static MenuItemFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NavDomainMapperImpl provide() {
        return new NavDomainMapperImpl();
    }

    @Override
    public NavDomainMapperImpl get() {
        return provide();
    }
}
