/*
 * Declares the dagger.android injector for DisposableTablewareDialog, with a nested Factory that
 * creates it for each dialog instance.
 */
package obdazo;

import br.com.miretec.catalogitem.impl.presentation.view.dialog.DisposableTablewareDialog;

public interface DisposableTablewareDialogInjector
    extends dagger.android.AndroidInjector<DisposableTablewareDialog> {
  interface Factory extends dagger.android.AndroidInjector.Factory<DisposableTablewareDialog> {
  }
}
