/*
 * Dagger Android injector contract for ChatEvaluationFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationFragment;

import dagger.android.AndroidInjector;

public interface ChatEvaluationInjector extends AndroidInjector<ChatEvaluationFragment> {

    interface ChatEvaluationInjectorBuilder extends AndroidInjector.Factory<ChatEvaluationFragment> {}
}
