/*
 * Dagger factory that creates a ClearAccountSession around a SessionRepository2; the repository
 * provider is resolved only when get() runs.
 */
package app.presenter.di;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory<ClearAccountSession> {
    private final Provider<SessionRepository2> homeSessionProvider;

    public HomePresenterFactory(Provider<SessionRepository2> homeSession) {
        this.homeSessionProvider = homeSession;
    }

    public static HomePresenterFactory create(Provider<SessionRepository2> homeSession) {
        return new HomePresenterFactory(homeSession);
    }

    /**
     * Shared by get() and by callers holding a repository already, so both build the object
     * identically.
     */
    public static ClearAccountSession newInstance(SessionRepository2 homeSession) {
        return new ClearAccountSession(homeSession);
    }

    @Override
    public ClearAccountSession get() {
        return newInstance(homeSessionProvider.get());
    }
}
