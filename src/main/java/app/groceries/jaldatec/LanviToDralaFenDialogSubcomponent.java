package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.dralafen.LanviToDralaFenDialog;

/**
 * Subcomponent for LanviToDralaFenDialog; the nested Builder shares its type argument.
 */
public interface LanviToDralaFenDialogSubcomponent extends dagger.android.AndroidInjector<LanviToDralaFenDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToDralaFenDialog> {
  }
}
