/*
 * Supplies MenuStreams. create() hands back one shared factory kept in a holder class that is
 * initialized on first use, while get() and newInstance() build a new MenuStreams on every call.
 */
package app.catalogitem2;

import dagger.internal.Factory;

public final class SingletonItemFactory implements Factory<MenuStreams> {
    @Override
    public MenuStreams get() {
        return newInstance();
    }

    public static SingletonItemFactory create() {
        return InstanceHolder.instance;
    }

    public static MenuStreams newInstance() {
        return new MenuStreams();
    }

    private static final class InstanceHolder {
        private static final SingletonItemFactory instance = new SingletonItemFactory();
    }
}
