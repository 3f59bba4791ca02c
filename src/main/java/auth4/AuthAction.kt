/*
 * Singleton authentication actions, each printing a fixed camel-case name; the empty companion
 * allows extensions on AuthAction.
 */
package auth4

sealed class AuthAction() {

    object SignInWithGoogle : AuthAction() {
        override fun toString(): String {
            return "signInWithGoogle"
        }
    }

    object ContinueAs : AuthAction() {
        override fun toString(): String {
            return "continueAs"
        }
    }

    companion object
}
