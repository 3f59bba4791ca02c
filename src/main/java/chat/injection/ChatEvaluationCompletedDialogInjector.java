/*
 * Dagger Android injector contract for ChatEvaluationCompletedDialogFragment; its nested factory
 * interface creates the members injector for each given dialog fragment instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationCompletedDialogFragment;

import dagger.android.AndroidInjector;

public interface ChatEvaluationCompletedDialogInjector extends AndroidInjector<ChatEvaluationCompletedDialogFragment> {

    interface ChatEvaluationCompletedDialogInjectorBuilder extends AndroidInjector.Factory<ChatEvaluationCompletedDialogFragment> {}
}
