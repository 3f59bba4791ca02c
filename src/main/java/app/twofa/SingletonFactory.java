/*
 * getInstance() returns one shared factory, yet get() returns a new TwoFaViewModel on every call;
 * only the factory is single.
 */
package app.twofa;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<TwoFaViewModel> {

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TwoFaViewModel newInstance() {
        return new TwoFaViewModel();
    }

    @Override
    public TwoFaViewModel get() {
        return newInstance();
    }

    /**
     * Initialization-on-demand holder: the factory is built once, when getInstance() first loads
     * this class.
     */
    private static final class SingletonHolder {

        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }
}
