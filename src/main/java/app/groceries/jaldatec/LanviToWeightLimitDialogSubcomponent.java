package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.weightlimit.LanviToWeightLimitDialog;

/**
 * Subcomponent for LanviToWeightLimitDialog; the Builder is bound to the same dialog type.
 */
public interface LanviToWeightLimitDialogSubcomponent extends dagger.android.AndroidInjector<LanviToWeightLimitDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToWeightLimitDialog> {
  }
}
