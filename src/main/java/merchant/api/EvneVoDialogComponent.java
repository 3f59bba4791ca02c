package merchant.api;

import br.com.miretec.merchant.menu.legacy.view.dialog.EvneVoDialog;

import dagger.android.AndroidInjector;

/**
 * Component type for EvneVoDialog, with a nested Builder.
 */
public interface EvneVoDialogComponent extends AndroidInjector<EvneVoDialog> {

  interface Builder extends AndroidInjector.Factory<EvneVoDialog> {}
}
