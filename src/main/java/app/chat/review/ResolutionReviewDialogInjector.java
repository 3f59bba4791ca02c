/*
 * Writes the given ChatNavigator into the navigator field of an already created
 * ResolutionReviewDialog; no other field is touched.
 */
package app.chat.review;

import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewDialog;
import chat.navigation.ChatNavigator;

public final class ResolutionReviewDialogInjector {
  public static void injectMessageSender(ResolutionReviewDialog instance,
      ChatNavigator messageSender) {
    instance.navigator = messageSender;
  }
}
