/*
 * Injector for SuggestionDialog; its Builder's create(dialog) returns the injector that fills that
 * dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.groceries.zaldeza.dialog.SuggestionDialog;
import dagger.android.AndroidInjector;

public interface SuggestionDialogInjector extends AndroidInjector<SuggestionDialog> {
  interface Builder extends AndroidInjector.Factory<SuggestionDialog> {
  }
}
