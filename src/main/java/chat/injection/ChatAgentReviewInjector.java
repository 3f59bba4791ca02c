package chat.injection;

import br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment;

import x53.b_2;

/**
 * Members injector for ChatAgentReviewFragment, built through the nested builder.
 */
public interface ChatAgentReviewInjector extends b_2<ChatAgentReviewFragment> {

    interface ChatAgentReviewInjectorBuilder extends b_2.a_2<ChatAgentReviewFragment> {}
}
