package repository;

import app.factories.plain.PreconditionMapper;
import app.session.di2.TwoFactorRepository;
import app.signing.SigningApi;
import app.twofa.repository.TwoFaDefaultRepository;
import app.userdata.UserDataRepository;
import auth.token.TokenStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TwoFaDefaultRepository from the providers of its five inputs, a new one on each get().
 */
public final class TwoFaDefaultRepositoryFactory implements Factory<TwoFaDefaultRepository> {
  private final Provider<TwoFactorRepository> localDataSourceProvider;
  private final Provider<SigningApi> remoteDataSourceProvider;
  private final Provider<UserDataRepository.PreconditionTwoFaSource> preconditionProvider;
  private final Provider<PreconditionMapper> preconditionMapperProvider;
  private final Provider<TokenStorage> savedTokensProvider;

  public TwoFaDefaultRepositoryFactory(Provider<TwoFactorRepository> localDataSourceProvider,
      Provider<SigningApi> remoteDataSourceProvider,
      Provider<UserDataRepository.PreconditionTwoFaSource> preconditionProvider,
      Provider<PreconditionMapper> preconditionMapperProvider,
      Provider<TokenStorage> savedTokensProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preconditionProvider = preconditionProvider;
    this.preconditionMapperProvider = preconditionMapperProvider;
    this.savedTokensProvider = savedTokensProvider;
  }

  @Override
  public TwoFaDefaultRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(),
        preconditionProvider.get(), preconditionMapperProvider.get(), savedTokensProvider.get());
  }

  public static TwoFaDefaultRepositoryFactory create(Provider<TwoFactorRepository> localDataSourceProvider,
      Provider<SigningApi> remoteDataSourceProvider,
      Provider<UserDataRepository.PreconditionTwoFaSource> preconditionProvider,
      Provider<PreconditionMapper> preconditionMapperProvider,
      Provider<TokenStorage> savedTokensProvider) {
    return new TwoFaDefaultRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider,
        preconditionProvider, preconditionMapperProvider, savedTokensProvider);
  }

  public static TwoFaDefaultRepository newInstance(TwoFactorRepository localDataSource,
      SigningApi remoteDataSource, UserDataRepository.PreconditionTwoFaSource preconditionProvider,
      PreconditionMapper preconditionMapper, TokenStorage savedTokens) {
    return new TwoFaDefaultRepository(localDataSource, remoteDataSource, preconditionProvider,
        preconditionMapper, savedTokens);
  }
}
