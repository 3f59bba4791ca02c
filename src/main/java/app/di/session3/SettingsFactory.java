package app.di.session3;

import rememberme.repository.SessionRepository;

/**
 * Factory for SaveGuestUser. Each call to get builds a new instance, reading the SessionRepository
 * from its provider at that time.
 */
public final class SettingsFactory implements z53.e_2<SaveGuestUser> {
    private final y63.a_2<SessionRepository> repositoryProvider;

    public SettingsFactory(y63.a_2<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SettingsFactory create(y63.a_2<SessionRepository> repositoryProvider) {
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
