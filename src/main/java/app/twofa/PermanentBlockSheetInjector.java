/*
 * Member injection for TwoFaPinPermanentBlockBottomSheet: injectPresenter assigns the supplied
 * TwoFaEventSender to the sheet's twoFaEventHandler field, replacing any earlier value.
 */
package app.twofa;

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinPermanentBlockBottomSheet;

import app.settings.di.TwoFaEventSender;

public final class PermanentBlockSheetInjector {

    public static void injectPresenter(TwoFaPinPermanentBlockBottomSheet twoFaPinPermanentBlockBottomSheet, TwoFaEventSender twoFaEventSender) {
        twoFaPinPermanentBlockBottomSheet.twoFaEventHandler = twoFaEventSender;
    }
}
