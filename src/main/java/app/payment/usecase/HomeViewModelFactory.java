/*
 * Dagger factory that builds PaymentPreferencesCleaner around a PaymentPreferences instance,
 * asking the provider again on every get().
 */
package app.payment.usecase;

import app.settings.PaymentPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<PaymentPreferencesCleaner> {
  /**
   * Supplies PaymentPreferences, not the PaymentRepository that the coreProvider fields of the
   * other factories hold.
   */
  private final Provider<PaymentPreferences> coreProvider;

  public HomeViewModelFactory(Provider<PaymentPreferences> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public PaymentPreferencesCleaner get() {
    return newInstance(coreProvider.get());
  }

  public static HomeViewModelFactory create(Provider<PaymentPreferences> coreProvider) {
    return new HomeViewModelFactory(coreProvider);
  }

  public static PaymentPreferencesCleaner newInstance(PaymentPreferences core) {
    return new PaymentPreferencesCleaner(core);
  }
}
