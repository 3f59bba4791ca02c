/*
 * Sets the remoteConfigService field of a given AuthenticationMethodsBottomSheet to the supplied
 * service, and does nothing else.
 */
package app.auth.sheet;

import br.com.miretec.authentication.internal.view.methods.AuthenticationMethodsBottomSheet;

import authentication.AuthenticationRemoteConfigService;

public final class AuthMethodsSheetInjector {

    public static void injectPresenter(AuthenticationMethodsBottomSheet auth, AuthenticationRemoteConfigService remoteConfigService) {
        auth.remoteConfigService = remoteConfigService;
    }

}
