/*
 * Builds MerchantProfileInfoDefaultRepository instances from three providers: a remote and a local
 * merchant-profile data source and a MerchantProfileMapper. create and the constructor only keep
 * the providers. get() resolves each provider and passes the results through newInstance to the
 * repository constructor, so two get() calls yield two separate repositories, whatever scoping the
 * providers themselves apply.
 */
package activation;

import app.session.singleton.MerchantProfileMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MerchantProfileInfoDefaultRepository; each get() makes a new MerchantProfileInfoDefaultRepository from fresh provider lookups.
 */
public final class BalanceFactory implements Factory<MerchantProfileInfoDefaultRepository> {
  private final Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider;

  private final Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider;

  private final Provider<MerchantProfileMapper> merchantProfileMapperProvider;

  public BalanceFactory(Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider,
      Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider,
      Provider<MerchantProfileMapper> merchantProfileMapperProvider) {
    this.authenticationFlowProvider = authenticationFlowProvider;
    this.clearKeyPairListUseCaseProvider = clearKeyPairListUseCaseProvider;
    this.merchantProfileMapperProvider = merchantProfileMapperProvider;
  }

  /**
   * Static entry point that only stores the providers; no provider is queried until get().
   */
  public static BalanceFactory create(
      Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider,
      Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider,
      Provider<MerchantProfileMapper> merchantProfileMapperProvider) {
    return new BalanceFactory(authenticationFlowProvider, clearKeyPairListUseCaseProvider, merchantProfileMapperProvider);
  }

  /**
   * The arguments go to the MerchantProfileInfoDefaultRepository constructor in this order; changing the order changes which value
   * fills which parameter.
   */
  public static MerchantProfileInfoDefaultRepository newInstance(MerchantProfileRemoteDataSource activator,
      MerchantProfileLocalDataSource clearKeyPairListUseCase,
      MerchantProfileMapper merchantProfileMapper) {
    return new MerchantProfileInfoDefaultRepository(activator, clearKeyPairListUseCase, merchantProfileMapper);
  }

  @Override
  public MerchantProfileInfoDefaultRepository get() {
    // The provider calls run in argument order, remote source first. A throw from one skips the
    // rest and builds nothing.
    return newInstance(authenticationFlowProvider.get(), clearKeyPairListUseCaseProvider.get(), merchantProfileMapperProvider.get());
  }
}
