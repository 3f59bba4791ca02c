package chat.injection;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment;

import x53.b_2;

/**
 * Members injector for ResolutionReviewFragment, built through the nested builder.
 */
public interface ResolutionReviewInjector extends b_2<ResolutionReviewFragment> {

    interface ResolutionReviewInjectorBuilder extends b_2.a_2<ResolutionReviewFragment> {}
}
