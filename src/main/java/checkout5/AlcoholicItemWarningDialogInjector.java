package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.alcoholicitemwarning.dialog.AlcoholicItemWarningDialog;
import x53.b_2;

/**
 * Injector for the AlcoholicItemWarningDialog, with its nested Builder type.
 */
public interface AlcoholicItemWarningDialogInjector extends b_2<AlcoholicItemWarningDialog> {
  interface Builder extends b_2.a_2<AlcoholicItemWarningDialog> {
  }
}
