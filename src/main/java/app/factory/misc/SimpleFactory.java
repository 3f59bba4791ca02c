/*
 * Supplies new InfoTagUiMapper objects, which take no dependencies. The factory is a stateless
 * singleton, created once by JVM class initialisation of its nested holder class on the first
 * getInstance().
 */
package app.factory.misc;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<InfoTagUiMapper> {
    public static SimpleFactory getInstance() {
        return SimpleFactoryHolder.getInstance();
    }

    public static InfoTagUiMapper newInstance() {
        return new InfoTagUiMapper();
    }

    @Override
    public InfoTagUiMapper get() {
        return newInstance();
    }

    private static final class SimpleFactoryHolder {
        private static final SimpleFactory instance = new SimpleFactory();

        static SimpleFactory getInstance() {
            return instance;
        }
    }
}
