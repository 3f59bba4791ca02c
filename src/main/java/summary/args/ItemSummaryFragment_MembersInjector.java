/*
 * Sets the fragment's mellaRaNavigator field to the given MellaRaRouter; the parameter is named
 * viewModel but holds the router.
 */
package summary.args;

import app.mellara.navigation.MellaRaRouter;
import br.com.miretec.mellara.presentation.itemsummary.view.ItemSummaryFragment;

public final class ItemSummaryFragment_MembersInjector {
  public static void injectViewModel(ItemSummaryFragment instance,
      MellaRaRouter viewModel) {
    instance.mellaRaNavigator = viewModel;
  }
}
