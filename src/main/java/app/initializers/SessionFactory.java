/*
 * Supplies UserSegmentInitializer instances through Dagger's Factory interface. On each get call,
 * an AlviViaSource, a SessionRepository2 and a DispatcherProvider are pulled from the stored
 * javax.inject providers. They are passed to the static newInstance, which builds the initializer.
 */
package app.initializers;

import app.alvivia.AlviViaSource;
import dispatchers.DispatcherProvider;
import address3.SessionRepository2;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<UserSegmentInitializer> {
    private final javax.inject.Provider<SessionRepository2> accountProvider;
    private final javax.inject.Provider<AlviViaSource> sessionProvider;
    private final javax.inject.Provider<DispatcherProvider> repositoryProvider;

    /**
     * Takes sessionProvider (AlviViaSource) first, matching the initializer's constructor,
     * although accountProvider is declared first among the fields.
     */
    public SessionFactory(javax.inject.Provider<AlviViaSource> sessionProvider, javax.inject.Provider<SessionRepository2> accountProvider, javax.inject.Provider<DispatcherProvider> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionFactory create(javax.inject.Provider<AlviViaSource> sessionProvider, javax.inject.Provider<SessionRepository2> accountProvider, javax.inject.Provider<DispatcherProvider> repositoryProvider) {
        return new SessionFactory(sessionProvider, accountProvider, repositoryProvider);
    }

    public static UserSegmentInitializer newInstance(AlviViaSource alviViaSource, SessionRepository2 sessionRepository2, DispatcherProvider dispatcherProvider) {
        return new UserSegmentInitializer(alviViaSource, sessionRepository2, dispatcherProvider);
    }

    @Override
    public UserSegmentInitializer get() {
        // Builds a new initializer per call; the providers alone decide whether the dependencies
        // are shared.
        return newInstance(this.sessionProvider.get(), this.accountProvider.get(), this.repositoryProvider.get());
    }
}
