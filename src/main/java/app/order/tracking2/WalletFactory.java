package app.order.tracking2;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Builds an OrderDetailsTracker. walletServiceProvider actually yields an AnalyticsTracker.
 */
public final class WalletFactory implements e_2<OrderDetailsTracker> {
  private final a_2<AnalyticsTracker> walletServiceProvider;

  public WalletFactory(a_2<AnalyticsTracker> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  /**
   * Returns a new tracker on every call, and the analytics provider is resolved each time.
   */
  @Override
  public OrderDetailsTracker get() {
    return newInstance(walletServiceProvider.get());
  }

  public static WalletFactory create(a_2<AnalyticsTracker> walletServiceProvider) {
    return new WalletFactory(walletServiceProvider);
  }

  public static OrderDetailsTracker newInstance(AnalyticsTracker walletService) {
    return new OrderDetailsTracker(walletService);
  }
}
