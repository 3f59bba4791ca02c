/*
 * Sets the navigator on a PhoneValidationFragment by writing its userProfileNavigator field
 * directly. That field must therefore stay accessible from this class.
 */
package userprofile.phonevalidation.factory;

import payment.navigation.UserDataNavigator;

import br.com.miretec.userprofile.view.phonevalidation.initial.PhoneValidationFragment;

/**
 * Injects dependencies into {@link PhoneValidationFragment}.
 */
public final class PhoneValidationInjector {

    public static void injectPresenter(PhoneValidationFragment owner, UserDataNavigator presenter) {
        owner.userProfileNavigator = presenter;
    }
}
