package app.presenter.di;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new SessionStatusHandler from the SessionRepository2 provider; several
 * handlers may share one repository.
 */
public final class ProfilePresenterFactory implements e_2<SessionStatusHandler> {
    private final a_2<SessionRepository2> profileSessionProvider;

    public ProfilePresenterFactory(a_2<SessionRepository2> profileSession) {
        this.profileSessionProvider = profileSession;
    }

    public static ProfilePresenterFactory create(a_2<SessionRepository2> profileSession) {
        return new ProfilePresenterFactory(profileSession);
    }

    public static SessionStatusHandler newInstance(SessionRepository2 profileSession) {
        return new SessionStatusHandler(profileSession);
    }

    @Override
    public SessionStatusHandler get() {
        return newInstance(profileSessionProvider.get());
    }
}
