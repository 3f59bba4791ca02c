/*
 * Dagger factory for ReactionAnimatorImpl, which has no dependencies. create always returns one
 * shared factory held in a nested class, while get still builds a new animator on each call.
 */
package app.di.providers5;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ReactionAnimatorImpl> {
    @Override
    public ReactionAnimatorImpl get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ReactionAnimatorImpl newInstance() {
        return new ReactionAnimatorImpl();
    }

    /**
     * The holder class is loaded only on first use of create, so the shared factory is made lazily
     * and only once.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
