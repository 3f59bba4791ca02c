/*
 * Gives a PhoneRevalidationFragment its UserDataNavigator by assigning the fragment's
 * userProfileNavigator field directly, outside any constructor.
 */
package app.di.injectors;

import payment.navigation.UserDataNavigator;

import br.com.miretec.userprofile.view.phonerevalidation.PhoneRevalidationFragment;

public final class PhoneRevalidationInjector {
  public static void injectPresenter(PhoneRevalidationFragment instance, UserDataNavigator userProfileNavigator) {
    instance.userProfileNavigator = userProfileNavigator;
  }
}
