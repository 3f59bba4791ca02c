/*
 * Produces an OrderDetailsTracker backed by an AnalyticsTracker, pulling the tracker from its
 * provider each time get() is called.
 */
package app.order.tracking2;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletFactory implements Factory<OrderDetailsTracker> {
  private final Provider<AnalyticsTracker> walletServiceProvider;

  public WalletFactory(Provider<AnalyticsTracker> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public OrderDetailsTracker get() {
    return newInstance(walletServiceProvider.get());
  }

  public static WalletFactory create(Provider<AnalyticsTracker> walletServiceProvider) {
    return new WalletFactory(walletServiceProvider);
  }

  /**
   * Direct construction path shared with get(); it makes no checks of its own and passes the
   * tracker to the constructor unchanged.
   */
  public static OrderDetailsTracker newInstance(AnalyticsTracker walletService) {
    return new OrderDetailsTracker(walletService);
  }
}
