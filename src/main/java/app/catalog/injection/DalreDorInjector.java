/*
 * Stores the given ViewModelProvider.Factory in an activity's viewModelFactory field without any
 * check, so a null argument is stored as is.
 */
package app.catalog.injection;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.dalredor.presentation.CatalogItemAddObservationActivity;

public final class DalreDorInjector {
  public static void injectViewModelFactory(CatalogItemAddObservationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
