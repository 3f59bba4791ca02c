/*
 * Assigns a ChatNavigator straight to a ChatAgentReviewFragment field, so that field must be
 * public to be reachable from this package.
 */
package chat.review.injection;

import br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment;
import chat.navigation.ChatNavigator;

public final class GarreRaInjector {
  public static void injectPresenter(ChatAgentReviewFragment instance, ChatNavigator presenter) {
    instance.chatNavigator = presenter;
  }
}
