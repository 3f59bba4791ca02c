package app.presenter.di;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current SessionRepository2 in a new SessionScopedHandler instance.
 */
public final class SessionPresenterFactory implements e_2<SessionScopedHandler> {
    private final a_2<SessionRepository2> sessionProvider;

    public SessionPresenterFactory(a_2<SessionRepository2> session) {
        this.sessionProvider = session;
    }

    public static SessionPresenterFactory create(a_2<SessionRepository2> session) {
        return new SessionPresenterFactory(session);
    }

    public static SessionScopedHandler newInstance(SessionRepository2 session) {
        return new SessionScopedHandler(session);
    }

    @Override
    public SessionScopedHandler get() {
        return newInstance(sessionProvider.get());
    }
}
