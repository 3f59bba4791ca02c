/*
 * Member injection for TwoFaPinTemporaryBlockBottomSheet: injectPresenter assigns the supplied
 * TwoFaEventSender to the sheet's twoFaEventHandler field, replacing any earlier value.
 */
package app.twofa;

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinTemporaryBlockBottomSheet;

import app.settings.di.TwoFaEventSender;

public final class TemporaryBlockSheetInjector {

    public static void injectPresenter(TwoFaPinTemporaryBlockBottomSheet twoFaPinTemporaryBlockBottomSheet, TwoFaEventSender twoFaEventSender) {
        twoFaPinTemporaryBlockBottomSheet.twoFaEventHandler = twoFaEventSender;
    }
}
