/*
 * Injector for DocumentDialog; its Builder's create(dialog) returns the injector that fills that
 * dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.document.dialog.DocumentDialog;
import dagger.android.AndroidInjector;

public interface DocumentDialogInjector extends AndroidInjector<DocumentDialog> {
  interface Builder extends AndroidInjector.Factory<DocumentDialog> {
  }
}
