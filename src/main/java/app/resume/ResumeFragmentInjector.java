/*
 * Member injection for QuavoNorPaymentResumeFragment: injectPresenter writes the given
 * AuthenticationNavigator straight into the fragment's authenticationNavigator field. That field
 * must therefore be accessible from this package.
 */
package app.resume;

import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentResumeFragment;

import payment.navigation.AuthenticationNavigator;

public final class ResumeFragmentInjector {

    public static void injectPresenter(QuavoNorPaymentResumeFragment quavoNorPaymentResumeFragment, AuthenticationNavigator authenticationNavigator) {
        quavoNorPaymentResumeFragment.authenticationNavigator = authenticationNavigator;
    }
}
