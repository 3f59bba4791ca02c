package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.closemerchant.LanviToCloseMerchantDialog;

/**
 * Subcomponent for a LanviToCloseMerchantDialog; its Builder supplies the dialog type.
 */
public interface LanviToCloseMerchantDialogSubcomponent extends dagger.android.AndroidInjector<LanviToCloseMerchantDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToCloseMerchantDialog> {
  }
}
