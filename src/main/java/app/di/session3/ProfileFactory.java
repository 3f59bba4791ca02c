/*
 * Dagger factory for SyncGuestUser, whose only dependency is a SessionRepository. get resolves the
 * provider and passes the result to newInstance, which builds a new SyncGuestUser on each call;
 * newInstance can also be used directly with an existing repository.
 */
package app.di.session3;

import rememberme.repository.SessionRepository;

public final class ProfileFactory implements dagger.internal.Factory<SyncGuestUser> {
    private final javax.inject.Provider<SessionRepository> repositoryProvider;

    public ProfileFactory(javax.inject.Provider<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileFactory create(javax.inject.Provider<SessionRepository> repositoryProvider) {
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
