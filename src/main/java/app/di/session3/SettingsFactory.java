/*
 * Dagger factory for SaveGuestUser, which depends only on a SessionRepository. get resolves the
 * provider on every call and passes it to newInstance, so each call yields a new SaveGuestUser;
 * newInstance also accepts a repository supplied directly.
 */
package app.di.session3;

import rememberme.repository.SessionRepository;

public final class SettingsFactory implements dagger.internal.Factory<SaveGuestUser> {
    private final javax.inject.Provider<SessionRepository> repositoryProvider;

    public SettingsFactory(javax.inject.Provider<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SettingsFactory create(javax.inject.Provider<SessionRepository> repositoryProvider) {
        return new SettingsFactory(repositoryProvider);
    }

    public static SaveGuestUser newInstance(SessionRepository repository) {
        return new SaveGuestUser(repository);
    }

    @Override
    public SaveGuestUser get() {
        return newInstance(this.repositoryProvider.get());
    }
}
