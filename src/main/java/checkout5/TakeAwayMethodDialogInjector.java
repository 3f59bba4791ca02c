package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.deliverymethods.dialog.TakeAwayMethodDialog;
import x53.b_2;

/**
 * Injector for TakeAwayMethodDialog, with its nested Builder type.
 */
public interface TakeAwayMethodDialogInjector extends b_2<TakeAwayMethodDialog> {
  interface Builder extends b_2.a_2<TakeAwayMethodDialog> {
  }
}
