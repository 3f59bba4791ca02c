/*
 * Dagger factory for SessionScopedHandler; each get() resolves the session repository provider and
 * constructs a new handler from it.
 */
package app.presenter.di;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionPresenterFactory implements Factory<SessionScopedHandler> {
    private final Provider<SessionRepository2> sessionProvider;

    public SessionPresenterFactory(Provider<SessionRepository2> session) {
        this.sessionProvider = session;
    }

    public static SessionPresenterFactory create(Provider<SessionRepository2> session) {
        return new SessionPresenterFactory(session);
    }

    /**
     * Used by get() and by callers that already hold the repository.
     */
    public static SessionScopedHandler newInstance(SessionRepository2 session) {
        return new SessionScopedHandler(session);
    }

    @Override
    public SessionScopedHandler get() {
        return newInstance(sessionProvider.get());
    }
}
