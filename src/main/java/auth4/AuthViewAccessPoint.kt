/*
 * Marks which authentication view a flow was entered from, as sealed singletons with fixed
 * toString names and NotDefined as the unset value. The two phone views are grouped under the open
 * class ViewPhone, so a single is-check matches either of them.
 */
package auth4

sealed class AuthViewAccessPoint {
    object NotDefined : AuthViewAccessPoint() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    object ViewAuthenticateEmail : AuthViewAccessPoint() {
        override fun toString(): String {
            return "viewAuthenticateEmail"
        }
    }

    /**
     * Being an open class rather than an object, ViewPhone itself can be instantiated and
     * subclassed; a direct instance keeps the default toString.
     */
    open class ViewPhone : AuthViewAccessPoint() {
        object ViewSignUpPhone : AuthViewAccessPoint.ViewPhone() {
            override fun toString(): String {
                return "viewSignUpPhone"
            }
        }

        object ViewAuthenticatePhone : AuthViewAccessPoint.ViewPhone() {
            override fun toString(): String {
                return "viewAuthenticatePhone"
            }
        }
    }

    object ViewAuthOtpCode : AuthViewAccessPoint() {
        override fun toString(): String {
            return "viewAuthOtpCode"
        }
    }

    object ContinueAs : AuthViewAccessPoint() {
        override fun toString(): String {
            return "continueAs"
        }
    }

    object SignInWithGoogle : AuthViewAccessPoint() {
        override fun toString(): String {
            return "signInWithGoogle"
        }
    }

    object FacebookMissingEmail : AuthViewAccessPoint() {
        override fun toString(): String {
            return "facebookMissingEmail"
        }
    }

    object ViewSignUpName : AuthViewAccessPoint() {
        override fun toString(): String {
            return "viewSignUpName"
        }
    }

    object ViewEmailConfirmation : AuthViewAccessPoint() {
        override fun toString(): String {
            return "viewEmailConfirmation"
        }
    }

    /**
     * With no equals override on these types, this compares identity, so it is true only when the
     * receiver is the ViewAuthenticateEmail singleton.
     */
    fun isViewAuthenticateEmail(): Boolean {
        return this == AuthViewAccessPoint.ViewAuthenticateEmail
    }

    companion object
}
