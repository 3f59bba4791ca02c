/*
 * Closed set of two login origins, whose toString overrides yield the text forms newDevice and
 * creation.
 */
package auth.twofa.precondition

sealed class LoginOrigin {

    companion object

    object NewDevice : LoginOrigin() {
        override fun toString(): String = "newDevice"
    }

    object Creation : LoginOrigin() {
        override fun toString(): String = "creation"
    }
}
