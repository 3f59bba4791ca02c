package chat.injection;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewDialog;

import x53.b_2;

/**
 * Members injector for ResolutionReviewDialog, built through the nested builder.
 */
public interface ResolutionReviewDialogInjector extends b_2<ResolutionReviewDialog> {

    interface ResolutionReviewDialogInjectorBuilder extends b_2.a_2<ResolutionReviewDialog> {}
}
