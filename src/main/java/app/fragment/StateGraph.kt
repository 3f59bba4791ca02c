/*
 * Stores a start state, ending states and transitions keyed by source state and intention class;
 * findNext returns null when no transition exists.
 */
package app.fragment

import screenstate.AuthState
import kotlin.reflect.KClass

class StateGraph<I : Any, S : AuthState>(
    private val start: S,
    private val endings: Set<S>,
) {
    private val transitions: HashMap<S, HashMap<KClass<out I>, S>> = hashMapOf()

    fun addTransition(from: S, intention: KClass<out I>, to: S) {
        // Adding the same source and intention class again replaces the earlier target.
        transitions.getOrPut(from) { hashMapOf() }[intention] = to
    }

    fun findNext(from: S, intention: KClass<out I>): S? = transitions[from]?.get(intention)

    fun isStart(state: S): Boolean = start == state

    fun isEnding(state: S): Boolean = endings.contains(state)

    fun getStart(): S = start
}
