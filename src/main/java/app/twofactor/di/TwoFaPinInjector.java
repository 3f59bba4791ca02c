/*
 * Sets a bottom sheet's navigator field from outside; the fragment must already exist, and a later
 * call overwrites the value.
 */
package app.twofactor.di;

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.validatepin.TwoFaValidatePinBottomSheet;

import navigation.Navigator;

public final class TwoFaPinInjector {
    public static void injectHandler(TwoFaValidatePinBottomSheet fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
