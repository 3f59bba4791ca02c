package appreview;

import br.com.miretec.survey.appreview.presentation.view.AppReviewFeedbackReceivedFragment;

import dagger.android.AndroidInjector;

/**
 * The Interface AppReviewFeedbackReceivedFragmentInjector.
 */
public interface AppReviewFeedbackReceivedFragmentInjector  extends AndroidInjector<AppReviewFeedbackReceivedFragment> {

	/**
	 * The factory of this injector.
	 */
	interface Builder extends AndroidInjector.Factory<AppReviewFeedbackReceivedFragment> {
		
	}
}
