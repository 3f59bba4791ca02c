/*
 * Creates WalletCheckoutRepositoryImpl objects from a ThreadDispatcher, a WalletCheckoutSource and
 * a WalletEnabledStore. The three providers are stored unresolved. get() asks each one once, in
 * that order, and newInstance passes them to the repository constructor in the same order. Each
 * get() yields a separate repository instance.
 */
package app.evvedex.factories;

import app.dispatch.ThreadDispatcher;
import app.prefs.di.WalletEnabledStore;
import br.com.miretec.evvedex.data.service.WalletCheckoutSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EvveDexServiceFactory implements Factory<WalletCheckoutRepositoryImpl> {
  private final Provider<ThreadDispatcher> coroutineContextApiProvider;

  private final Provider<WalletCheckoutSource> walletCheckoutServiceProvider;

  private final Provider<WalletEnabledStore> walletEnabledRepositoryProvider;

  public EvveDexServiceFactory(Provider<ThreadDispatcher> coroutineContextApiProvider,
      Provider<WalletCheckoutSource> walletCheckoutServiceProvider,
      Provider<WalletEnabledStore> walletEnabledRepositoryProvider) {
    this.coroutineContextApiProvider = coroutineContextApiProvider;
    this.walletCheckoutServiceProvider = walletCheckoutServiceProvider;
    this.walletEnabledRepositoryProvider = walletEnabledRepositoryProvider;
  }

  @Override
  public WalletCheckoutRepositoryImpl get() {
    // Provider lookups happen here, not in the constructor, so building the factory never touches
    // the dispatcher, the checkout source or the enabled store.
    return newInstance(coroutineContextApiProvider.get(), walletCheckoutServiceProvider.get(), walletEnabledRepositoryProvider.get());
  }

  public static EvveDexServiceFactory create(
      Provider<ThreadDispatcher> coroutineContextApiProvider,
      Provider<WalletCheckoutSource> walletCheckoutServiceProvider,
      Provider<WalletEnabledStore> walletEnabledRepositoryProvider) {
    return new EvveDexServiceFactory(coroutineContextApiProvider, walletCheckoutServiceProvider, walletEnabledRepositoryProvider);
  }

  /**
   * Usable without any providers when the three collaborators are already built.
   */
  public static WalletCheckoutRepositoryImpl newInstance(ThreadDispatcher coroutineContextApi,
      WalletCheckoutSource walletCheckoutService, WalletEnabledStore walletEnabledRepository) {
    return new WalletCheckoutRepositoryImpl(coroutineContextApi, walletCheckoutService, walletEnabledRepository);
  }
}
