/*
 * Writes the given ChatNavigator into the chatNavigator field of an existing
 * ResolutionReviewFragment, by direct field assignment rather than through a constructor.
 */
package app.chat.review;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment;
import chat.navigation.ChatNavigator;

public final class ResolutionReviewFragmentInjector {
  public static void injectMessageSender(ResolutionReviewFragment instance,
      ChatNavigator messageSender) {
    instance.chatNavigator = messageSender;
  }
}
