package chat.injection;

import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationFragment;

import x53.b_2;

/**
 * Members injector for ChatEvaluationFragment, built through the nested builder.
 */
public interface ChatEvaluationInjector extends b_2<ChatEvaluationFragment> {

    interface ChatEvaluationInjectorBuilder extends b_2.a_2<ChatEvaluationFragment> {}
}
