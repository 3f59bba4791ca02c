/*
 * Gives a GarreRaDialog its ChatNavigator by writing the dialog's navigator field directly,
 * outside any constructor.
 */
package app.chat.di3;

import br.com.miretec.chat.presentation.chat.review.GarreRaDialog;

import chat.navigation.ChatNavigator;

public final class GarreRaDialogInjector {
  public static void injectDependency(GarreRaDialog instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
