package activation;

import app.session.singleton.MerchantProfileMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for Cart; each get() makes a new Cart from fresh provider lookups.
 */
public final class BalanceFactory implements Factory<Cart> {
  private final Provider<AuthenticationFlow> authenticationFlowProvider;

  private final Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider;

  private final Provider<MerchantProfileMapper> merchantProfileMapperProvider;

  public BalanceFactory(Provider<AuthenticationFlow> authenticationFlowProvider,
      Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider,
      Provider<MerchantProfileMapper> merchantProfileMapperProvider) {
    this.authenticationFlowProvider = authenticationFlowProvider;
    this.clearKeyPairListUseCaseProvider = clearKeyPairListUseCaseProvider;
    this.merchantProfileMapperProvider = merchantProfileMapperProvider;
  }

  public static BalanceFactory create(
      Provider<AuthenticationFlow> authenticationFlowProvider,
      Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider,
      Provider<MerchantProfileMapper> merchantProfileMapperProvider) {
    return new BalanceFactory(authenticationFlowProvider, clearKeyPairListUseCaseProvider, merchantProfileMapperProvider);
  }

  /**
   * The arguments go to the Cart constructor in this order; changing the order changes which value
   * fills which parameter.
   */
  public static Cart newInstance(AuthenticationFlow activator,
      ClearKeyPairListUseCase clearKeyPairListUseCase,
      MerchantProfileMapper merchantProfileMapper) {
    return new Cart(activator, clearKeyPairListUseCase, merchantProfileMapper);
  }

  @Override
  public Cart get() {
    return newInstance(authenticationFlowProvider.get(), clearKeyPairListUseCaseProvider.get(), merchantProfileMapperProvider.get());
  }
}
