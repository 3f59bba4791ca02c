package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog.GamifiedCashbackHelpDialog;
import x53.b_2;

/**
 * Injector for the GamifiedCashbackHelpDialog, with its nested Builder type.
 */
public interface GamifiedCashbackHelpDialogInjector extends b_2<GamifiedCashbackHelpDialog> {
  interface Builder extends b_2.a_2<GamifiedCashbackHelpDialog> {
  }
}
