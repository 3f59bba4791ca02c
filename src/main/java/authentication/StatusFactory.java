/*
 * Dagger factory that supplies UpdateFacebookAccountMetadataUseCase built on an AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusFactory implements Factory<UpdateFacebookAccountMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public StatusFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static StatusFactory create(Provider<AuthRepository> provider) {
    return new StatusFactory(provider);
  }

  public static UpdateFacebookAccountMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateFacebookAccountMetadataUseCase(authRepository);
  }

  @Override
  public UpdateFacebookAccountMetadataUseCase get() {
    // Builds a separate use case on every call; the repository comes from the provider each time,
    // so whether it is shared follows the provider's scope.
    return newInstance(provider.get());
  }
}
