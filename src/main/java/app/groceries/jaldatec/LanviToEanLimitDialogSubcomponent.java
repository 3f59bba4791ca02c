package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.eanlimit.LanviToEanLimitDialog;

/**
 * Subcomponent for LanviToEanLimitDialog; the Builder is bound to the same dialog.
 */
public interface LanviToEanLimitDialogSubcomponent extends x53.b_2<LanviToEanLimitDialog> {
  interface Builder extends x53.b_2.a_2<LanviToEanLimitDialog> {
  }
}
