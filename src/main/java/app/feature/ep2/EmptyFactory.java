/*
 * Dagger factory for DefaultIconProvider, which takes no arguments; the factory itself is a lazily
 * created singleton held in a nested class, and each get() returns a new provider.
 */
package app.feature.ep2;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DefaultIconProvider> {

    private static final class EmptyHolder {
        private static final EmptyFactory instance = new EmptyFactory();
        static EmptyFactory getInstance() {
            return instance;
        }
    }

    public static EmptyFactory getInstance() { return EmptyHolder.getInstance(); }

    public static DefaultIconProvider create() { return new DefaultIconProvider(); }
    @Override
    public DefaultIconProvider get() { return create(); }
}
