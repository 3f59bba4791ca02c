package app.injection.factory;

import authentication4.AuthRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a new IdentityProvider on each get(), resolving AuthRepository through the provider at
 * call time.
 */
public final class PresenterFactory implements e_2<IdentityProvider> {
    private final a_2<AuthRepository> provider;

    public PresenterFactory(a_2<AuthRepository> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(a_2<AuthRepository> provider) {
        return new PresenterFactory(provider);
    }

    public static IdentityProvider newInstance(AuthRepository authRepository) {
        return new IdentityProvider(authRepository);
    }

    @Override
    public IdentityProvider get() {
        // Nothing is cached.
        return newInstance(provider.get());
    }
}
