/*
 * Dagger Android injector for CatalogItemAddObservationActivity, with a nested factory interface
 * for building such injectors.
 */
package dalredor.di;

import br.com.miretec.dalredor.presentation.CatalogItemAddObservationActivity;

import dagger.android.AndroidInjector;

public interface CatalogItemAddObservationComponent extends AndroidInjector<CatalogItemAddObservationActivity> {

    interface CatalogItemAddObservationSubcomponent extends AndroidInjector.Factory<CatalogItemAddObservationActivity> {
    }
}
