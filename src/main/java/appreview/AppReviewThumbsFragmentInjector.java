package appreview;

import br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment;

import dagger.android.AndroidInjector;

/**
 * The Interface AppReviewThumbsFragmentInjector.
 */
public interface AppReviewThumbsFragmentInjector  extends AndroidInjector<AppReviewThumbsFragment> {

	/**
	 * The factory of this injector.
	 */
	interface Builder extends AndroidInjector.Factory<AppReviewThumbsFragment> {
		
	}
}
