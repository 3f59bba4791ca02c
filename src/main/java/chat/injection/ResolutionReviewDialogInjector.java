/*
 * Dagger Android injector contract for ResolutionReviewDialog; its nested factory creates the
 * injector for a given dialog instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewDialog;

import dagger.android.AndroidInjector;

public interface ResolutionReviewDialogInjector extends AndroidInjector<ResolutionReviewDialog> {

    interface ResolutionReviewDialogInjectorBuilder extends AndroidInjector.Factory<ResolutionReviewDialog> {}
}
