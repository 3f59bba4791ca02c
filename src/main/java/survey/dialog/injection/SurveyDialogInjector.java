package survey.dialog.injection;

import br.com.miretec.survey.generic.presentation.view.SurveyDialogFragment;

import x53.b_2;

/**
 * Members injector for SurveyDialogFragment; its builder nested below creates the injector.
 */
public interface SurveyDialogInjector extends b_2<SurveyDialogFragment> {
    interface SurveyDialogInjectorBuilder extends b_2.a_2<SurveyDialogFragment> {}
}
