package app.order.summary;

import app.merchantitem.format.MerchantItemButtonTextFormatter;
import merchantitem.MerchantItemAddButtonUpdater;
import y63.a_2;
import z53.e_2;

/**
 * Field names here do not reflect the injected types; go by the generic parameters.
 */
public final class SummaryFactory implements e_2<GroceriesButtonItems> {
  private final a_2<MerchantItemAddButtonUpdater> historyProvider;

  private final a_2<MerchantItemButtonTextFormatter> statusProvider;

  public SummaryFactory(a_2<MerchantItemAddButtonUpdater> historyProvider,
      a_2<MerchantItemButtonTextFormatter> statusProvider) {
    this.historyProvider = historyProvider;
    this.statusProvider = statusProvider;
  }

  public static SummaryFactory create(a_2<MerchantItemAddButtonUpdater> historyProvider,
      a_2<MerchantItemButtonTextFormatter> statusProvider) {
    return new SummaryFactory(historyProvider, statusProvider);
  }

  /**
   * Static path that builds the button items from existing collaborators without providers.
   */
  public static GroceriesButtonItems newInstance(MerchantItemAddButtonUpdater updateAddButtonState,
      MerchantItemButtonTextFormatter formatter) {
    return new GroceriesButtonItems(updateAddButtonState, formatter);
  }

  @Override
  public GroceriesButtonItems get() {
    // The updater comes first and the formatter second, matching the GroceriesButtonItems
    // constructor; both are fetched anew on each get.
    return newInstance(historyProvider.get(), statusProvider.get());
  }
}
