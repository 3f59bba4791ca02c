/*
 * Enumerates authentication flows as sealed singletons, each with a fixed lowercase or camel-case
 * toString name, with NotDefined as the unset value.
 */
package auth4

sealed class AuthFlow {
    object Google : AuthFlow() {
        override fun toString(): String {
            return "google"
        }
    }

    object Facebook : AuthFlow() {
        override fun toString(): String {
            return "facebook"
        }
    }

    object Email : AuthFlow() {
        override fun toString(): String {
            return "email"
        }
    }

    /**
     * Both phone variants inherit this toString, so each prints "phone"; tell them apart by type,
     * not by string.
     */
    sealed class Phone2 : AuthFlow() {
        override fun toString(): String {
            return "phone"
        }

        object PhoneVariantA : Phone2()
        object PhoneVariantB : Phone2()

    }

    object ContinueAs : AuthFlow() {
        override fun toString(): String {
            return "continueAs"
        }
    }

    object Guest : AuthFlow() {
        override fun toString(): String {
            return "guest"
        }
    }

    object NotDefined : AuthFlow() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
