/*
 * Hands out new CoreModel objects, which need no dependencies; create() always returns one shared
 * factory instance held in a nested holder class.
 */
package app.core.di3;

import dagger.internal.Factory;

public final class CoreInstanceFactory implements Factory<CoreModel> {

    public static CoreInstanceFactory create() {
        return SingletonHolder.getInstance();
    }

    public static CoreModel provideInstance() {
        return new CoreModel();
    }

    @Override
    public CoreModel get() {
        return provideInstance();
    }

    /**
     * The JVM initializes this class on the first getInstance() call, so INSTANCE is created
     * lazily and only once.
     */
    private static final class SingletonHolder {
        private static final CoreInstanceFactory INSTANCE = new CoreInstanceFactory();

        private SingletonHolder() {
        }

        static CoreInstanceFactory getInstance() {
            return INSTANCE;
        }
    }
}
