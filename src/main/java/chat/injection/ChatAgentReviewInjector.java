/*
 * Dagger Android injector contract for ChatAgentReviewFragment; its nested factory creates the
 * injector for a given fragment instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment;

import dagger.android.AndroidInjector;

public interface ChatAgentReviewInjector extends AndroidInjector<ChatAgentReviewFragment> {

    interface ChatAgentReviewInjectorBuilder extends AndroidInjector.Factory<ChatAgentReviewFragment> {}
}
