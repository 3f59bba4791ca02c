package merchant.api;

import br.com.miretec.merchant.menu.legacy.view.dialog.EvneVoDialog;

import x53.b_2;

/**
 * Component type for EvneVoDialog, with a nested Builder.
 */
public interface EvneVoDialogComponent extends b_2<EvneVoDialog> {

  interface Builder extends b_2.a_2<EvneVoDialog> {}
}
