package app.auth.fragments;

import br.com.miretec.authentication.internal.view.AuthenticationNameFragment;

import util.factory.DependencyHolder;

/**
 * Member injector for {@link AuthenticationNameFragment}
 */
public final class AuthenticationNameInjector {
    /**
     * Injects a Dependency Holder into {@link AuthenticationNameFragment#dependencyHolder}
     *
     * @param target        Fragment to inject {@link AuthenticationNameFragment#dependencyHolder}
     * @param dependencyHolder Dependency Holder implementation to be injected
     */
    public static void injectDependencyHolder(final AuthenticationNameFragment target, final DependencyHolder dependencyHolder) {
        // Writes the first holder field only; otherDependencyHolder is set separately by the other
        // method.
        target.dependencyHolder = dependencyHolder;
    }

    /**
     * Injects an another Dependency Holder into {@link AuthenticationNameFragment#otherDependencyHolder}
     *
     * @param target        Fragment to inject {@link AuthenticationNameFragment#otherDependencyHolder}
     * @param dependencyHolder An another Dependency Holder implementation to be injected
     */
    public static void injectOtherDependencyHolder(final AuthenticationNameFragment target, final DependencyHolder dependencyHolder) {
        // Uses the same parameter type as the method above, so a caller can pass the wrong holder
        // to the wrong field and the compiler will not catch it.
        target.otherDependencyHolder = dependencyHolder;
    }
}
