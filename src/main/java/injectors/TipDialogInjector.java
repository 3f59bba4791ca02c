/*
 * Injector contract for TipDialog, whose nested factory creates an injector for one dialog
 * instance.
 */
package injectors;

import br.com.miretec.tip.presentation.view.dialog.TipDialog;
import dagger.android.AndroidInjector;

public interface TipDialogInjector extends AndroidInjector<TipDialog> {

  interface TipDialogInjectorBuilder extends AndroidInjector.Factory<TipDialog> {
  }
}
