/*
 * Dagger factory that builds a SessionStatusHandler from a SessionRepository2, resolving the
 * provider lazily inside get() rather than at construction.
 */
package app.presenter.di;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<SessionStatusHandler> {
    private final Provider<SessionRepository2> profileSessionProvider;

    public ProfilePresenterFactory(Provider<SessionRepository2> profileSession) {
        this.profileSessionProvider = profileSession;
    }

    public static ProfilePresenterFactory create(Provider<SessionRepository2> profileSession) {
        return new ProfilePresenterFactory(profileSession);
    }

    public static SessionStatusHandler newInstance(SessionRepository2 profileSession) {
        return new SessionStatusHandler(profileSession);
    }

    @Override
    public SessionStatusHandler get() {
        // Each call yields a new handler; whether the repository is shared depends on the
        // provider's scope.
        return newInstance(profileSessionProvider.get());
    }
}
