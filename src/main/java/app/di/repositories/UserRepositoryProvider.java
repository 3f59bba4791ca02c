/*
 * Dagger factory for AuthOtpType that depends on a PrivoToRepository. The repository provider from
 * create is read on every get, and newInstance constructs a new AuthOtpType with it, so this
 * factory holds no instance of its own.
 */
package app.di.repositories;

import app.privoto.PrivoToRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link AuthOtpType}. */
public final class UserRepositoryProvider implements Factory<AuthOtpType> {

    private final Provider<PrivoToRepository> privoToRepositoryProvider;

    public UserRepositoryProvider(Provider<PrivoToRepository> privoToRepositoryProvider) {
        this.privoToRepositoryProvider = privoToRepositoryProvider;
    }

    public static UserRepositoryProvider create(
            Provider<PrivoToRepository> privoToRepositoryProvider) {
        return new UserRepositoryProvider(privoToRepositoryProvider);
    }

    public static AuthOtpType newInstance(PrivoToRepository privoToRepository) {
        return new AuthOtpType(privoToRepository);
    }

    @Override
    public AuthOtpType get() {
        return newInstance(privoToRepositoryProvider.get());
    }
}
