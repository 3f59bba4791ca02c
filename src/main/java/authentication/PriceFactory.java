/*
 * Dagger factory that supplies UpdateViewAccessPointMetadataUseCase instances over an
 * AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PriceFactory implements Factory<UpdateViewAccessPointMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public PriceFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static PriceFactory create(Provider<AuthRepository> provider) {
    return new PriceFactory(provider);
  }

  public static UpdateViewAccessPointMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateViewAccessPointMetadataUseCase(authRepository);
  }

  @Override
  public UpdateViewAccessPointMetadataUseCase get() {
    // Each call resolves the repository and then builds a new use case; whether callers share a
    // repository depends on the provider's binding.
    return newInstance(provider.get());
  }
}
