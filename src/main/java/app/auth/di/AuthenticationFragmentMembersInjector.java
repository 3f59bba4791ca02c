/*
 * Static setters that write dependencies straight into three fields of an existing
 * AuthenticationFragment: the BestAddressNavigator into bestAddressNavigator, the FeatureNavigator
 * into extraDependency and the ContinueAsCoordinator into authenticationCoordinator. None of them
 * checks its arguments, so a null is stored as given, and each call overwrites the value the field
 * held before.
 */
package app.auth.di;

import br.com.miretec.authentication.internal.view.authentication.AuthenticationFragment;

import app.address.navigation.BestAddressNavigator;

import app.authentication.continueas.ContinueAsCoordinator;

import payment.navigation.FeatureNavigator;

public final class AuthenticationFragmentMembersInjector {
    public static void injectRouter(final AuthenticationFragment authenticationFragment, final BestAddressNavigator router) {
        authenticationFragment.bestAddressNavigator = router;
    }

    public static void injectViewModelFactory(final AuthenticationFragment authenticationFragment, final FeatureNavigator featureNavigator) {
        authenticationFragment.extraDependency = featureNavigator;
    }

    public static void injectPresenter(final AuthenticationFragment authenticationFragment, final ContinueAsCoordinator presenter) {
        authenticationFragment.authenticationCoordinator = presenter;
    }
}
