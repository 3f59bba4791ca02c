/*
 * Dagger factory with no dependencies for UserDataViewState, the type UserProfileScreenFactory
 * takes as its initial state. The factory lives in a lazy holder, and each get() builds a fresh
 * state object.
 */
package app.userprofile.di;

import dagger.internal.Factory;

public final class ProfileProviderFactory implements Factory<UserDataViewState> {
    private static final class InstanceHolder {
        static final ProfileProviderFactory INSTANCE = new ProfileProviderFactory();
    }

    public static ProfileProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UserDataViewState provide() {
        return new UserDataViewState();
    }

    @Override
    public UserDataViewState get() {
        return provide();
    }
}
