package app.auth.fragments;

import br.com.miretec.authentication.internal.view.AuthenticationNameFragment;

import textwatcher.PersonalDataNameTextWatcher;

/**
 * Member injector for {@link AuthenticationNameFragment}
 */
public final class AuthenticationNameInjector {
    /**
     * Injects a Dependency Holder into {@link AuthenticationNameFragment#firstNameTextWatcher}
     *
     * @param target        Fragment to inject {@link AuthenticationNameFragment#firstNameTextWatcher}
     * @param dependencyHolder Dependency Holder implementation to be injected
     */
    public static void injectDependencyHolder(final AuthenticationNameFragment target, final PersonalDataNameTextWatcher dependencyHolder) {
        // Writes the first holder field only; lastNameTextWatcher is set separately by the other
        // method.
        target.firstNameTextWatcher = dependencyHolder;
    }

    /**
     * Injects an another Dependency Holder into {@link AuthenticationNameFragment#lastNameTextWatcher}
     *
     * @param target        Fragment to inject {@link AuthenticationNameFragment#lastNameTextWatcher}
     * @param dependencyHolder An another Dependency Holder implementation to be injected
     */
    public static void injectOtherDependencyHolder(final AuthenticationNameFragment target, final PersonalDataNameTextWatcher dependencyHolder) {
        // Uses the same parameter type as the method above, so a caller can pass the wrong holder
        // to the wrong field and the compiler will not catch it.
        target.lastNameTextWatcher = dependencyHolder;
    }
}
