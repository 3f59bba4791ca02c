/*
 * Dagger factory for SocialProfileViewState, which takes no constructor arguments. One factory
 * instance is created lazily by the holder class, while every get() returns a new state object.
 */
package app.injection.pipeline;

import dagger.internal.Factory;

public final class StateFactory implements Factory<SocialProfileViewState> {

    private static final class SingletonHolder {
        private static final StateFactory INSTANCE = new StateFactory();
    }

    public static StateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SocialProfileViewState newInstance() {
        return new SocialProfileViewState();
    }

    @Override
    public SocialProfileViewState get() {
        return newInstance();
    }
}
