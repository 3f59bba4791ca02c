package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.dialog.dralafen.LanviToDralaFenDialog;

/**
 * Subcomponent for LanviToDralaFenDialog; the nested Builder shares its type argument.
 */
public interface LanviToDralaFenDialogSubcomponent extends x53.b_2<LanviToDralaFenDialog> {
  interface Builder extends x53.b_2.a_2<LanviToDralaFenDialog> {
  }
}
