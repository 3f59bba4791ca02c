package checkout5;

import br.com.miretec.checkout.presentation.plugin.groceries.zaldeza.dialog.SuggestionDialog;
import x53.b_2;

/**
 * Injector for SuggestionDialog, with its nested Builder type.
 */
public interface SuggestionDialogInjector extends b_2<SuggestionDialog> {
  interface Builder extends b_2.a_2<SuggestionDialog> {
  }
}
