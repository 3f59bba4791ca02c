package chat.injection;

import br.com.miretec.chat.presentation.cesreview.view.CESReviewDialogScreenFragment;

import x53.b_2;

/**
 * Members injector for CESReviewDialogScreenFragment, built through the nested builder.
 */
public interface CESReviewDialogInjector extends b_2<CESReviewDialogScreenFragment> {

    interface CESReviewDialogInjectorBuilder extends b_2.a_2<CESReviewDialogScreenFragment> {}
}
