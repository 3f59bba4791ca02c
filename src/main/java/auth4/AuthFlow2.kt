/*
 * Names three authentication flows as singleton subtypes whose toString gives a short label, with
 * NotDefined as the remaining case.
 */
package auth4

sealed class AuthFlow2 {

    object Login : AuthFlow2() {
        override fun toString(): String {
            return "login"
        }
    }

    object SignUp : AuthFlow2() {
        override fun toString(): String {
            return "signUp"
        }
    }

    object NotDefined : AuthFlow2() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
