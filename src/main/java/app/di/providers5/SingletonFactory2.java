/*
 * Dagger factory for ReactionsCountCalculator, which has no dependencies. create hands out a
 * single shared factory, but get builds a new calculator on every call.
 */
package app.di.providers5;

import dagger.internal.Factory;

public final class SingletonFactory2 implements Factory<ReactionsCountCalculator> {
    @Override
    public ReactionsCountCalculator get() {
        return newInstance();
    }

    public static SingletonFactory2 create() {
        return InstanceHolder.getInstance();
    }

    public static ReactionsCountCalculator newInstance() {
        return new ReactionsCountCalculator();
    }

    /**
     * Lazy holder: the JVM initializes INSTANCE once, on the first create call, and class
     * initialization guards concurrent callers.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory2 INSTANCE = new SingletonFactory2();
        static SingletonFactory2 getInstance() {
            return INSTANCE;
        }
    }
}
