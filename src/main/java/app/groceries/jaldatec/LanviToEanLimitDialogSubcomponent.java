package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.eanlimit.LanviToEanLimitDialog;

/**
 * Subcomponent for LanviToEanLimitDialog; the Builder is bound to the same dialog.
 */
public interface LanviToEanLimitDialogSubcomponent extends dagger.android.AndroidInjector<LanviToEanLimitDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToEanLimitDialog> {
  }
}
