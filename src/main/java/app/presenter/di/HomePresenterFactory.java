package app.presenter.di;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current SessionRepository2 in a new ClearAccountSession instance.
 */
public final class HomePresenterFactory implements e_2<ClearAccountSession> {
    private final a_2<SessionRepository2> homeSessionProvider;

    public HomePresenterFactory(a_2<SessionRepository2> homeSession) {
        this.homeSessionProvider = homeSession;
    }

    public static HomePresenterFactory create(a_2<SessionRepository2> homeSession) {
        return new HomePresenterFactory(homeSession);
    }

    public static ClearAccountSession newInstance(SessionRepository2 homeSession) {
        return new ClearAccountSession(homeSession);
    }

    @Override
    public ClearAccountSession get() {
        return newInstance(homeSessionProvider.get());
    }
}
