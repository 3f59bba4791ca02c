package appreview;

import br.com.miretec.survey.appreview.presentation.view.AppReviewInputAndButtonsFragment;

import dagger.android.AndroidInjector;

/**
 * The Interface AppReviewInputAndButtonsFragmentInjector.
 */
public interface AppReviewInputAndButtonsFragmentInjector  extends AndroidInjector<AppReviewInputAndButtonsFragment> {

	/**
	 * The factory of this injector.
	 */
	interface Builder extends AndroidInjector.Factory<AppReviewInputAndButtonsFragment> {
		
	}
}
