/*
 * Injects a HelpRouter into a TwoFaPinDetailsFragment by assigning its helpNavigator field
 * directly.
 */
package app.chat.close;

import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment;

import app.help3.HelpRouter;

public final class TwoFaPinDetailsFragmentInjector {
    public static void injectPresenter(TwoFaPinDetailsFragment twoFaPinDetailsFragment, HelpRouter helpRouter) {
        twoFaPinDetailsFragment.helpNavigator = helpRouter;
    }
}
