/*
 * Process-wide map from states to their latest transition log; recording a state again replaces
 * its entry, and describeHistory renders every entry as one string.
 */
package app.fragment

import screenstate.AuthState

object StateHistory {
    private val history = mutableMapOf<AuthState, StateTransitionLog>()
    fun describeHistory() = history.map { "Came from ${it.key.javaClass.name} and ${it.value}" }.toString()

    fun clearHistory() {
        history.clear()
    }

    fun recordState(state: AuthState, stateLogger: StateTransitionLog) {
        history[state] = stateLogger
    }
}
