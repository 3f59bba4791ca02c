package appreview;

import br.com.miretec.survey.appreview.presentation.view.AppReviewButtonsFragment;

import dagger.android.AndroidInjector;

/**
 * The Interface AppReviewButtonsFragmentInjector.
 */
public interface AppReviewButtonsFragmentInjector  extends AndroidInjector<AppReviewButtonsFragment> {

	/**
	 * The factory of this injector.
	 */
	interface Builder extends AndroidInjector.Factory<AppReviewButtonsFragment> {
		
	}
}
