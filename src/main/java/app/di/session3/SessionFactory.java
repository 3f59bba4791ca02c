package app.di.session3;

import rememberme.repository.SessionRepository;

/**
 * Factory for GetGuestUser. Each call to get builds a new instance using the repository from the
 * provider.
 */
public final class SessionFactory implements z53.e_2<GetGuestUser> {
    private final y63.a_2<SessionRepository> repositoryProvider;

    public SessionFactory(y63.a_2<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionFactory create(y63.a_2<SessionRepository> repositoryProvider) {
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
