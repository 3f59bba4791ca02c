package app.auth.fragments;

import app.facebook.FacebookLoginHandler;

import br.com.miretec.authentication.internal.view.AuthenticationFacebookFragment;

/**
 * Member injector for {@link AuthenticationFacebookFragment}
 */
public final class AuthenticationFacebookInjector {
    /**
     * Injects a Facebook Login Handler into {@link AuthenticationFacebookFragment#facebookProvider}
     *
     * @param target        Fragment to inject {@link AuthenticationFacebookFragment#facebookProvider}
     * @param facebookLoginHandler Facebook Login Handler implementation to be injected
     */
    public static void injectFacebookLoginHandler(final AuthenticationFacebookFragment target, final FacebookLoginHandler facebookLoginHandler) {
        // Assigns the field directly, replacing any earlier value; a null handler is stored as
        // given.
        target.facebookProvider = facebookLoginHandler;
    }
}
