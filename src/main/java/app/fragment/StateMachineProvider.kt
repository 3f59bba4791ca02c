/*
 * Supplies a state graph through a suspending loader.
 */
package app.fragment

import screenstate.AuthState

interface StateMachineProvider<I : Any, S : AuthState> {
    suspend fun loadStateGraph(): StateGraph<I, S>
}
