/*
 * Dagger Android injector contract for CESReviewDialogScreenFragment; its nested factory creates
 * the injector for a given fragment instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.cesreview.view.CESReviewDialogScreenFragment;

import dagger.android.AndroidInjector;

public interface CESReviewDialogInjector extends AndroidInjector<CESReviewDialogScreenFragment> {

    interface CESReviewDialogInjectorBuilder extends AndroidInjector.Factory<CESReviewDialogScreenFragment> {}
}
