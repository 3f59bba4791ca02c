/*
 * Builds AppWalletBusiness objects for dependency injection: it holds one Provider for each of the
 * six constructor dependencies and asks every provider for a value only when get() runs. Neither
 * create() nor the constructor resolves anything; they only store the providers.
 */
package br.com.miretec.wallet.business;

import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.core.uri.UriUseCases;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.wallet.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWalletBusiness_Factory implements Factory<AppWalletBusiness> {
  /**
   * Each provider field feeds exactly one AppWalletBusiness constructor argument, in the order the
   * fields are declared.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<UriUseCases> uriUseCasesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider shows up as a
   * NullPointerException on the first get() call rather than here.
   */
  public AppWalletBusiness_Factory(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UriUseCases> uriUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.uriUseCasesProvider = uriUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AppWalletBusiness get() {
    // Calls get() on all six providers on every invocation, so each call builds a new
    // AppWalletBusiness; whether the repositories inside it are shared between calls depends on
    // how each provider is bound.
    return new AppWalletBusiness(
        walletRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        uriUseCasesProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, letting callers obtain a factory
   * without using new.
   */
  public static AppWalletBusiness_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UriUseCases> uriUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AppWalletBusiness_Factory(
        walletRepositoryProvider,
        paymentRepositoryProvider,
        sessionRepositoryProvider,
        restaurantRepositoryProvider,
        uriUseCasesProvider,
        configurationRepositoryProvider);
  }
}
