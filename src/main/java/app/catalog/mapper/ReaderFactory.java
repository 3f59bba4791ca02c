/*
 * Supplies MenuItemSimpleCartMapper without dependencies; each get() gives a new mapper.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ReaderFactory implements Factory<MenuItemSimpleCartMapper> {

    private static final class InstanceHolder {
        private static final ReaderFactory INSTANCE = new ReaderFactory();
    }

    /**
     * The factory itself is a lazily created singleton held in InstanceHolder.
     */
    public static ReaderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MenuItemSimpleCartMapper newInstance() {
        return new MenuItemSimpleCartMapper();
    }

    @Override
    public MenuItemSimpleCartMapper get() {
        return newInstance();
    }
}
