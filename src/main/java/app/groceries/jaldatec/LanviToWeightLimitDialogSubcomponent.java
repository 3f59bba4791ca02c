package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.weightlimit.LanviToWeightLimitDialog;

/**
 * Subcomponent for LanviToWeightLimitDialog; the Builder is bound to the same dialog type.
 */
public interface LanviToWeightLimitDialogSubcomponent extends x53.b_2<LanviToWeightLimitDialog> {
  interface Builder extends x53.b_2.a_2<LanviToWeightLimitDialog> {
  }
}
