/*
 * Supplies ShareViewModelState instances for dependency injection through one shared factory
 * object.
 */
package app.provider4;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<ShareViewModelState> {

    public static ShareViewModelState createEntity() {
        return new ShareViewModelState();
    }

    /**
     * The holder class defers creating the factory until getInstance first runs, and class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonProvider getInstance() { return InstanceHolder.getInstance(); }

    @Override
    public ShareViewModelState get() {
        // The factory is shared, but every get builds a new ShareViewModelState.
        return createEntity();
    }
}
