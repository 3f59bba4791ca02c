package auth4

/**
 * Auth flow kinds; toString returns the case name, and notDefined stands in for an unset flow.
 */
sealed class AuthFlow2 {

    object login : AuthFlow2() {
        override fun toString(): String {
            return "login"
        }
    }

    object signUp : AuthFlow2() {
        override fun toString(): String {
            return "signUp"
        }
    }

    object notDefined : AuthFlow2() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
