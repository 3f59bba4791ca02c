/*
 * Sets the chatNavigator field of a PatchDetailsFragment to the given ChatNavigator, overwriting
 * any earlier value.
 */
package app.di.mellara;

import br.com.miretec.mellara.presentation.patch.PatchDetailsFragment;

import chat.navigation.ChatNavigator;

public final class PatchFieldInjector {
  public static void injectPatchListener(PatchDetailsFragment instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }
}
