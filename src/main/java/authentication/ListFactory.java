package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Creates a new UpdateAuthenticationTypeMetadataUseCase for each get(), using the provider's
 * current repository.
 */
public final class ListFactory implements Factory<UpdateAuthenticationTypeMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public ListFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ListFactory create(Provider2<AuthRepository> provider) {
    return new ListFactory(provider);
  }

  /**
   * Direct construction path for callers that already have the repository in hand.
   */
  public static UpdateAuthenticationTypeMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationTypeMetadataUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationTypeMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
