/*
 * Describes one transition by target state, intention and optional fragment name, with equality
 * and hashing over all three fields.
 */
package app.fragment

import screenstate.AuthState

class StateTransitionLog(private val nextState: AuthState, private val intention: Any, private val fragmentName: String?) {
    override fun toString(): String {
        return "going to the state ${nextState.javaClass.name} with the intention of ${intention.javaClass.name} from fragment $fragmentName\n"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateTransitionLog) return false

        if (nextState != other.nextState) return false
        if (intention != other.intention) return false
        if (fragmentName != other.fragmentName) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31; a null fragment name contributes 0,
        // so logs that equals treats as equal share a hash.
        var result = nextState.hashCode()
        result = 31 * result + intention.hashCode()
        result = 31 * result + (fragmentName?.hashCode() ?: 0)
        return result
    }
}
