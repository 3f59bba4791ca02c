package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Produces a new UpdateViewAccessPointMetadataUseCase per call, using whichever repository the
 * provider gives at that time.
 */
public final class PriceFactory implements Factory<UpdateViewAccessPointMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public PriceFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static PriceFactory create(Provider2<AuthRepository> provider) {
    return new PriceFactory(provider);
  }

  /**
   * Static path for building directly with an already available repository.
   */
  public static UpdateViewAccessPointMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateViewAccessPointMetadataUseCase(authRepository);
  }

  @Override
  public UpdateViewAccessPointMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
