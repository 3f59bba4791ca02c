/*
 * Enumerates identity providers as sealed singletons, each naming itself through toString.
 */
package auth4

sealed class AuthIdentityProvider {
    object Google : AuthIdentityProvider() {
        override fun toString(): String {
            return "google"
        }
    }

    object Facebook : AuthIdentityProvider() {
        override fun toString(): String {
            return "facebook"
        }
    }

    object ContinueAs : AuthIdentityProvider() {
        override fun toString(): String {
            return "continueAs"
        }
    }

    object NotDefined : AuthIdentityProvider() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    /**
     * Unlike its siblings it keeps the default toString, so it prints its class name and hash code
     * rather than a fixed name.
     */
    object Unspecified: AuthIdentityProvider()

    companion object
}
