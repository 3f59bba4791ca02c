/*
 * Injector for GamifiedCashbackHelpDialog; the nested Builder's create(dialog) returns an injector
 * whose inject(dialog) supplies that dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog.GamifiedCashbackHelpDialog;
import dagger.android.AndroidInjector;

public interface GamifiedCashbackHelpDialogInjector extends AndroidInjector<GamifiedCashbackHelpDialog> {
  interface Builder extends AndroidInjector.Factory<GamifiedCashbackHelpDialog> {
  }
}
