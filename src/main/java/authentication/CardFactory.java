/*
 * Dagger factory that produces GetAuthenticationOriginUseCase, which depends on another use case,
 * GetAuthenticationMetadataUseCase, rather than directly on a repository.
 */
package authentication;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardFactory implements Factory<GetAuthenticationOriginUseCase> {
  private final Provider<GetAuthenticationMetadataUseCase> provider;

  public CardFactory(Provider<GetAuthenticationMetadataUseCase> provider) {
    this.provider = provider;
  }

  public static CardFactory create(Provider<GetAuthenticationMetadataUseCase> provider) {
    return new CardFactory(provider);
  }

  public static GetAuthenticationOriginUseCase newInstance(
      GetAuthenticationMetadataUseCase getAuthenticationMetadataUseCase) {
    return new GetAuthenticationOriginUseCase(getAuthenticationMetadataUseCase);
  }

  @Override
  public GetAuthenticationOriginUseCase get() {
    // The provider is asked on each call, so each origin use case gets whatever metadata use case
    // the provider returns at that time, possibly a new one.
    return newInstance(provider.get());
  }
}
