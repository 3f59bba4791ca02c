/*
 * Dagger Android injector contract for ResolutionReviewFragment; its nested factory creates the
 * injector for a given fragment instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment;

import dagger.android.AndroidInjector;

public interface ResolutionReviewInjector extends AndroidInjector<ResolutionReviewFragment> {

    interface ResolutionReviewInjectorBuilder extends AndroidInjector.Factory<ResolutionReviewFragment> {}
}
