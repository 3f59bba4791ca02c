package app.di.session3;

import rememberme.repository.SessionRepository;

/**
 * Factory for SyncGuestUser. Each call to get builds a new instance, reading the SessionRepository
 * from its provider at that time.
 */
public final class ProfileFactory implements z53.e_2<SyncGuestUser> {
    private final y63.a_2<SessionRepository> repositoryProvider;

    public ProfileFactory(y63.a_2<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileFactory create(y63.a_2<SessionRepository> repositoryProvider) {
        return new ProfileFactory(repositoryProvider);
    }

    public static SyncGuestUser newInstance(SessionRepository repository) {
        return new SyncGuestUser(repository);
    }

    @Override
    public SyncGuestUser get() {
        return newInstance(this.repositoryProvider.get());
    }
}
