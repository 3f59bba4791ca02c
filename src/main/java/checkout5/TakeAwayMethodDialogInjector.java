/*
 * Injector for TakeAwayMethodDialog; its Builder's create(dialog) returns the injector that fills
 * that dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.deliverymethods.dialog.TakeAwayMethodDialog;
import dagger.android.AndroidInjector;

public interface TakeAwayMethodDialogInjector extends AndroidInjector<TakeAwayMethodDialog> {
  interface Builder extends AndroidInjector.Factory<TakeAwayMethodDialog> {
  }
}
