/*
 * Names two authentication screens as singletons whose toString gives a fixed camel-case name.
 */
package auth4

sealed class AuthScreen {
    object Onboarding : AuthScreen() {
        override fun toString(): String {
            return "onboarding"
        }
    }

    object LoginValidatePhone : AuthScreen() {
        override fun toString(): String {
            return "loginValidatePhone"
        }
    }

    companion object
}
