/*
 * Declares the Dagger injector for NpsDialogFragment, with a nested factory interface for creating
 * those injectors.
 */
package nps2;

import br.com.miretec.survey.nps.presentation.dialog.view.NpsDialogFragment;

import dagger.android.AndroidInjector;

public interface NpsDialogComponent extends AndroidInjector<NpsDialogFragment> {

    interface NpsDialogSubcomponent extends AndroidInjector.Factory<NpsDialogFragment> {
    }

}
