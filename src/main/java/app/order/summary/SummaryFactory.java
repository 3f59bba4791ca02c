/*
 * Dagger factory that builds GroceriesButtonItems from a MerchantItemAddButtonUpdater and a
 * MerchantItemButtonTextFormatter. The two providers are stored at construction. get reads both
 * and passes them to newInstance, which callers holding both objects can also use directly.
 */
package app.order.summary;

import app.merchantitem.format.MerchantItemButtonTextFormatter;
import merchantitem.MerchantItemAddButtonUpdater;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SummaryFactory implements Factory<GroceriesButtonItems> {
  private final Provider<MerchantItemAddButtonUpdater> historyProvider;

  private final Provider<MerchantItemButtonTextFormatter> statusProvider;

  public SummaryFactory(Provider<MerchantItemAddButtonUpdater> historyProvider,
      Provider<MerchantItemButtonTextFormatter> statusProvider) {
    this.historyProvider = historyProvider;
    this.statusProvider = statusProvider;
  }

  public static SummaryFactory create(Provider<MerchantItemAddButtonUpdater> historyProvider,
      Provider<MerchantItemButtonTextFormatter> statusProvider) {
    return new SummaryFactory(historyProvider, statusProvider);
  }

  public static GroceriesButtonItems newInstance(MerchantItemAddButtonUpdater updateAddButtonState,
      MerchantItemButtonTextFormatter formatter) {
    return new GroceriesButtonItems(updateAddButtonState, formatter);
  }

  @Override
  public GroceriesButtonItems get() {
    // The updater goes first and the formatter second, as newInstance and the GroceriesButtonItems
    // constructor take them. Each call yields a new instance.
    return newInstance(historyProvider.get(), statusProvider.get());
  }
}
