package chat.injection;

import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationCompletedDialogFragment;

import x53.b_2;

/**
 * Members injector for ChatEvaluationCompletedDialogFragment; the nested builder creates it per
 * fragment.
 */
public interface ChatEvaluationCompletedDialogInjector extends b_2<ChatEvaluationCompletedDialogFragment> {

    interface ChatEvaluationCompletedDialogInjectorBuilder extends b_2.a_2<ChatEvaluationCompletedDialogFragment> {}
}
