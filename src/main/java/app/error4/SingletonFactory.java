/*
 * Dagger factory that returns a new ErrorResultMapper on every get(). The factory itself is one
 * shared instance, created lazily by the JVM the first time getInstance() loads the nested holder
 * class.
 */
package app.error4;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ErrorResultMapper> {

    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ErrorResultMapper newInstance() {
        return new ErrorResultMapper();
    }

    @Override // javax.inject.Provider
    public ErrorResultMapper get() {
        return newInstance();
    }
}
