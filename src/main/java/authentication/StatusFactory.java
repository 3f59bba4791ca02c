package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Returns a fresh UpdateFacebookAccountMetadataUseCase for every get(), with a repository resolved
 * per call.
 */
public final class StatusFactory implements Factory<UpdateFacebookAccountMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public StatusFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static StatusFactory create(Provider2<AuthRepository> provider) {
    return new StatusFactory(provider);
  }

  /**
   * Lets callers build the use case without going through the provider.
   */
  public static UpdateFacebookAccountMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateFacebookAccountMetadataUseCase(authRepository);
  }

  @Override
  public UpdateFacebookAccountMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
