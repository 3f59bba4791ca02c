/*
 * Dagger factory for GetGuestUser, built around a single SessionRepository. The provider is
 * resolved only inside get, and each call creates a new GetGuestUser through newInstance, which
 * callers can also invoke directly with a repository they hold.
 */
package app.di.session3;

import rememberme.repository.SessionRepository;

public final class SessionFactory implements dagger.internal.Factory<GetGuestUser> {
    private final javax.inject.Provider<SessionRepository> repositoryProvider;

    public SessionFactory(javax.inject.Provider<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionFactory create(javax.inject.Provider<SessionRepository> repositoryProvider) {
        return new SessionFactory(repositoryProvider);
    }

    public static GetGuestUser newInstance(SessionRepository repository) {
        return new GetGuestUser(repository);
    }

    @Override
    public GetGuestUser get() {
        return newInstance(this.repositoryProvider.get());
    }
}
