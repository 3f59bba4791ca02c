/*
 * Builds a DefaultCookiesRepository from a SubscriptionServiceDataSource and a
 * SubscriptionOpenedStorage. The constructor stores the two providers. Each get() reads the data
 * source first and the storage second, then passes both to newInstance. newInstance calls the
 * constructor, so every get() returns a new repository.
 */
package app.checkout.factory6;

import app.subscription.di.SubscriptionOpenedStorage;
import app.subscription.di.SubscriptionServiceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFactory implements Factory<DefaultCookiesRepository> {
  private final Provider<SubscriptionServiceDataSource> dataSourceProvider;

  private final Provider<SubscriptionOpenedStorage> storeProvider;

  public CheckoutFactory(Provider<SubscriptionServiceDataSource> dataSourceProvider,
      Provider<SubscriptionOpenedStorage> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  public static CheckoutFactory create(Provider<SubscriptionServiceDataSource> dataSourceProvider,
      Provider<SubscriptionOpenedStorage> storeProvider) {
    return new CheckoutFactory(dataSourceProvider, storeProvider);
  }

  /**
   * Being static, this can build a repository from values a caller already holds, with no
   * providers. The data source goes in as remoteDataSource and the storage as localDataSource, in
   * that order.
   */
  public static DefaultCookiesRepository newInstance(SubscriptionServiceDataSource remoteDataSource,
      SubscriptionOpenedStorage localDataSource) {
    return new DefaultCookiesRepository(remoteDataSource, localDataSource);
  }

  @Override
  public DefaultCookiesRepository get() {
    return newInstance(dataSourceProvider.get(), storeProvider.get());
  }
}
