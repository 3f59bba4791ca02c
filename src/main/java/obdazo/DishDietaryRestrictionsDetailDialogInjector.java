/*
 * Declares the dagger.android injector for DishDietaryRestrictionsDetailDialog, with a nested
 * Factory that builds an injector for a given dialog instance.
 */
package obdazo;

import br.com.miretec.catalogitem.impl.presentation.view.dialog.DishDietaryRestrictionsDetailDialog;

public interface DishDietaryRestrictionsDetailDialogInjector
    extends dagger.android.AndroidInjector<DishDietaryRestrictionsDetailDialog> {
  interface Factory extends dagger.android.AndroidInjector.Factory<DishDietaryRestrictionsDetailDialog> {
  }
}
