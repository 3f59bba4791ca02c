/*
 * Creates a new TipRepositoryImpl on each get(), wrapping the TippedOrdersStore resolved from the
 * stored provider at that moment.
 */
package app.tip2;

import app.tip.storage.TippedOrdersStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HttpClientServiceFactory implements Factory<TipRepositoryImpl> {
  /**
   * Supplies the TippedOrdersStore that is the repository's only constructor argument.
   */
  private final Provider<TippedOrdersStore> httpClientProvider;

  public HttpClientServiceFactory(Provider<TippedOrdersStore> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static HttpClientServiceFactory create(Provider<TippedOrdersStore> httpClientProvider) {
    return new HttpClientServiceFactory(httpClientProvider);
  }

  public static TipRepositoryImpl newInstance(TippedOrdersStore httpClient) {
    return new TipRepositoryImpl(httpClient);
  }

  @Override
  public TipRepositoryImpl get() {
    return newInstance(httpClientProvider.get());
  }
}
