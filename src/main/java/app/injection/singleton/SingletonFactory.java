/*
 * Supplies DiscoverySectionEditorImpl through one shared, stateless factory; only the factory is
 * shared, since get() and newInstance() each construct a new editor.
 */
package app.injection.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DiscoverySectionEditorImpl> {
    // Holds the lazily created shared factory instance.
    private static final class SingletonHolder {
        /**
         * The JVM runs this initializer once, on the holder's first use through getInstance.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DiscoverySectionEditorImpl newInstance() {
        return new DiscoverySectionEditorImpl();
    }

    @Override
    public DiscoverySectionEditorImpl get() {
        return newInstance();
    }
}
