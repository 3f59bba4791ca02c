package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.closemerchant.LanviToCloseMerchantDialog;

/**
 * Subcomponent for a LanviToCloseMerchantDialog; its Builder supplies the dialog type.
 */
public interface LanviToCloseMerchantDialogSubcomponent extends x53.b_2<LanviToCloseMerchantDialog> {
  interface Builder extends x53.b_2.a_2<LanviToCloseMerchantDialog> {
  }
}
