/*
 * Static helpers that write navigation collaborators straight into three fields of a
 * DralaTecTalsaFenFragment. Each method sets exactly one field and performs no null check, so
 * passing null leaves that field null. The three may be called in any order.
 */
package talsafen.injection;

import br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments.DralaTecTalsaFenFragment;

import app.help3.HelpRouter;

import dralatec.navigation.DralaTecNavigator;

import waiting.payment.navigation.WaitingPaymentNavigation;

public final class TalsaFenFragmentInjector {
    public static void injectN(DralaTecTalsaFenFragment dralaTecTalsaFenFragment, HelpRouter helpRouter) {
        dralaTecTalsaFenFragment.helpNavigator = helpRouter;
    }

    public static void injectM(DralaTecTalsaFenFragment dralaTecTalsaFenFragment, DralaTecNavigator dralaTecNavigator) {
        dralaTecTalsaFenFragment.purchaseDralaTecNavigator = dralaTecNavigator;
    }

    public static void injectO(DralaTecTalsaFenFragment dralaTecTalsaFenFragment, WaitingPaymentNavigation waitingPaymentNavigation) {
        dralaTecTalsaFenFragment.waitingPaymentNavigator = waitingPaymentNavigation;
    }
}
