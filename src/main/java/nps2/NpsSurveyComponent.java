/*
 * Declares the Dagger injector for NpsSurveyFragment, with a nested factory interface for creating
 * those injectors.
 */
package nps2;

import br.com.miretec.survey.nps.presentation.view.NpsSurveyFragment;

import dagger.android.AndroidInjector;

public interface NpsSurveyComponent extends AndroidInjector<NpsSurveyFragment> {

    interface NpsSurveySubcomponent extends AndroidInjector.Factory<NpsSurveyFragment> {
    }
}
