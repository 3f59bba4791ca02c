/*
 * Member injector that writes the given UserDataNavigator into the fragment's userProfileNavigator
 * field, replacing any earlier value.
 */
package app.userprofile.di;

import payment.navigation.UserDataNavigator;

import br.com.miretec.userprofile.view.UserDataFragment;

public final class UserDataFragmentInjector {

    public static void injectFactory(UserDataFragment userDataFragment, UserDataNavigator userDataNavigator) {
        userDataFragment.userProfileNavigator = userDataNavigator;
    }
}
