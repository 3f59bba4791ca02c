/*
 * Creates OrderCancellationDialogChecker instances around an OrderCancellationDialogCache. get()
 * resolves the cache from cacheProvider and passes it to newInstance. This class only constructs
 * the checker, so whether checkers from separate calls share one cache depends on how that
 * provider is bound.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.datasource.OrderCancellationDialogCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancellationDialogFactory implements Factory<OrderCancellationDialogChecker> {
  private final Provider<OrderCancellationDialogCache> cacheProvider;

  public CancellationDialogFactory(Provider<OrderCancellationDialogCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static CancellationDialogFactory create(
      Provider<OrderCancellationDialogCache> cacheProvider) {
    return new CancellationDialogFactory(cacheProvider);
  }

  public static OrderCancellationDialogChecker newInstance(
      OrderCancellationDialogCache cache) {
    return new OrderCancellationDialogChecker(cache);
  }

  @Override
  public OrderCancellationDialogChecker get() {
    return newInstance(cacheProvider.get());
  }
}
