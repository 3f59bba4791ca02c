/*
 * Wires an AuthRepository provider into construction of UpdatePhoneTokenMetadataUseCase for
 * dependency injection; get() simply forwards the provider's current result to the static
 * newInstance.
 */
package app.injection.factory;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new UpdatePhoneTokenMetadataUseCase on each get(), resolving AuthRepository through the provider at
 * call time.
 */
public final class PresenterFactory implements Factory<UpdatePhoneTokenMetadataUseCase> {
    private final Provider<AuthRepository> provider;

    public PresenterFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<AuthRepository> provider) {
        return new PresenterFactory(provider);
    }

    /**
     * Static, so code already holding a repository can build the use case without any factory
     * instance or provider.
     */
    public static UpdatePhoneTokenMetadataUseCase newInstance(AuthRepository authRepository) {
        return new UpdatePhoneTokenMetadataUseCase(authRepository);
    }

    @Override
    public UpdatePhoneTokenMetadataUseCase get() {
        return newInstance(provider.get());
    }
}
