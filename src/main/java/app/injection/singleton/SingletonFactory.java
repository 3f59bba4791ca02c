package app.injection.singleton;

import z53.e_2;

/**
 * Stateless factory for DiscoverySectionEditorImpl; the factory itself is shared, but every get()
 * still returns a new editor.
 */
public final class SingletonFactory implements e_2<DiscoverySectionEditorImpl> {
    // Holds the lazily created shared factory instance.
    private static final class SingletonHolder {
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
