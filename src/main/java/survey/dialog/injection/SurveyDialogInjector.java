/*
 * Dagger Android injector contract for SurveyDialogFragment; its nested factory creates the
 * injector for a given fragment.
 */
package survey.dialog.injection;

import br.com.miretec.survey.generic.presentation.view.SurveyDialogFragment;

import dagger.android.AndroidInjector;

public interface SurveyDialogInjector extends AndroidInjector<SurveyDialogFragment> {
    interface SurveyDialogInjectorBuilder extends AndroidInjector.Factory<SurveyDialogFragment> {}
}
