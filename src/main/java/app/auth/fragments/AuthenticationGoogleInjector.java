package app.auth.fragments;

import app.auth.google.GoogleLoginHandler;

import br.com.miretec.authentication.internal.view.AuthenticationGoogleFragment;

/**
 * Member injector for {@link AuthenticationGoogleFragment}
 */
public final class AuthenticationGoogleInjector {
    /**
     * Injects a Google Login Handler into {@link AuthenticationGoogleFragment#googleProvider}
     *
     * @param target        Fragment to inject {@link AuthenticationGoogleFragment#googleProvider}
     * @param googleLoginHandler Google Login Handler implementation to be injected
     */
    public static void injectGoogleLoginHandler(final AuthenticationGoogleFragment target, final GoogleLoginHandler googleLoginHandler) {
        // Direct field write that overwrites any previous handler; nothing is validated.
        target.googleProvider = googleLoginHandler;
    }
}
