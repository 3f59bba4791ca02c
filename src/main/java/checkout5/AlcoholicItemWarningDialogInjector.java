/*
 * Injector for AlcoholicItemWarningDialog; the nested Builder's create(dialog) returns an injector
 * whose inject(dialog) supplies that dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.alcoholicitemwarning.dialog.AlcoholicItemWarningDialog;
import dagger.android.AndroidInjector;

public interface AlcoholicItemWarningDialogInjector extends AndroidInjector<AlcoholicItemWarningDialog> {
  interface Builder extends AndroidInjector.Factory<AlcoholicItemWarningDialog> {
  }
}
