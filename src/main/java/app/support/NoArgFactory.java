package app.support;

import dagger.internal.Factory;

/**
 * Stateless factory whose get() builds a new WellaRiaViewModel on every call rather than
 * caching one.
 */
public final class NoArgFactory implements Factory<WellaRiaViewModel> {

    // Lazily created shared factory instance.
    private static final class SingletonHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    /**
     * Always returns the one shared holder instance, created on first use.
     */
    public static NoArgFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static WellaRiaViewModel newInstance() {
        return new WellaRiaViewModel();
    }

    @Override
    public WellaRiaViewModel get() {
        return newInstance();
    }
}
