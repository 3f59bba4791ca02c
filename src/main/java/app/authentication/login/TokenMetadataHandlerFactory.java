/*
 * Supplies UpdateGoogleAccountUseCaseImpl to Dagger by combining an UpdateTokenMetadataUseCase
 * with an AuthRepository. create stores the two providers, and get resolves them and passes the
 * results to newInstance, the only place the constructor is called.
 */
package app.authentication.login;

import app.injection.factory.UpdateTokenMetadataUseCase;
import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateGoogleAccountUseCaseImpl; the first provider supplies the use case and the second
 * the repository, matching the constructor order.
 */
public final class TokenMetadataHandlerFactory
  implements Factory<UpdateGoogleAccountUseCaseImpl>
{
  private final Provider<UpdateTokenMetadataUseCase> firstProvider;
  private final Provider<AuthRepository> secondProvider;
  
  public TokenMetadataHandlerFactory(Provider<UpdateTokenMetadataUseCase> firstProvider, Provider<AuthRepository> secondProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static TokenMetadataHandlerFactory create(Provider<UpdateTokenMetadataUseCase> firstProvider, Provider<AuthRepository> secondProvider)
  {
    return new TokenMetadataHandlerFactory(firstProvider, secondProvider);
  }
  
  public static UpdateGoogleAccountUseCaseImpl newInstance(UpdateTokenMetadataUseCase updateTokenMetadataUseCase, AuthRepository authRepository)
  {
    return new UpdateGoogleAccountUseCaseImpl(updateTokenMetadataUseCase, authRepository);
  }
  
  @Override
  public UpdateGoogleAccountUseCaseImpl get()
  {
    // The token-metadata use case is resolved before the repository. A new
    // UpdateGoogleAccountUseCaseImpl is constructed on each call, so injections never share one
    // instance through this factory.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
