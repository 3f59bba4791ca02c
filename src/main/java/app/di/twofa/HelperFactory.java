/*
 * Hands out TwoFaViewState objects, which need no dependencies, through one shared factory
 * instance, while get() still creates a new view state on each call.
 */
package app.di.twofa;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<TwoFaViewState> {
    public static HelperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static TwoFaViewState newInstance() {
        return new TwoFaViewState();
    }

    @Override
    public TwoFaViewState get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first used; the JVM's class initialization makes this
         * lazy and one-time even across threads.
         */
        private static final HelperFactory INSTANCE = new HelperFactory();

        static HelperFactory getInstance() {
            return INSTANCE;
        }
    }
}
