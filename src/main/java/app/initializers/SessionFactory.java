package app.initializers;

import app.alvivia.AlviViaSource;
import dispatchers.DispatcherProvider;
import address3.SessionRepository2;

import z53.e_2;

/**
 * Builds a UserSegmentInitializer; all three providers are resolved anew on each get().
 */
public final class SessionFactory implements e_2<UserSegmentInitializer> {
    private final y63.a_2<SessionRepository2> accountProvider;
    private final y63.a_2<AlviViaSource> sessionProvider;
    private final y63.a_2<DispatcherProvider> repositoryProvider;

    /**
     * The config source comes first in the parameters but second among the fields; callers must
     * follow the parameter order.
     */
    public SessionFactory(y63.a_2<AlviViaSource> sessionProvider, y63.a_2<SessionRepository2> accountProvider, y63.a_2<DispatcherProvider> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionFactory create(y63.a_2<AlviViaSource> sessionProvider, y63.a_2<SessionRepository2> accountProvider, y63.a_2<DispatcherProvider> repositoryProvider) {
        return new SessionFactory(sessionProvider, accountProvider, repositoryProvider);
    }

    public static UserSegmentInitializer newInstance(AlviViaSource alviViaSource, SessionRepository2 sessionRepository2, DispatcherProvider dispatcherProvider) {
        return new UserSegmentInitializer(alviViaSource, sessionRepository2, dispatcherProvider);
    }

    @Override
    public UserSegmentInitializer get() {
        // Arguments are passed as config source, session repository, dispatcher, matching the
        // initializer constructor.
        return newInstance(this.sessionProvider.get(), this.accountProvider.get(), this.repositoryProvider.get());
    }
}
